package api;

import com.velvono.crickettvbpc.model.OddsMatch;
import com.velvono.crickettvbpc.model.PojoResultMatch;
import com.velvono.crickettvbpc.model.PojoStatsMatch;
import com.velvono.crickettvbpc.model.newclasss.PojoAllPlayersGet;
import com.velvono.crickettvbpc.model.newclasss.PojoLiveGet;
import com.velvono.crickettvbpc.model.newclasss.PojoMatchMulti;
import com.velvono.crickettvbpc.model.newclasss.PojoUpcomingGet;

import java.util.ArrayList;
import java.util.Map;

import l.d_2;
import l.h0.f_2;
import l.h0.o;

public interface ApiService {

    @o("MatchOdds")
    d_2<OddsMatch> fetchMatchOdds(@l.h0.a Map<String, String> map);

    @o("GetAllPlayers")
    d_2<PojoAllPlayersGet> fetchAllPlayers(@l.h0.a Map<String, String> map);

    /**
     * This endpoint and LiveLine return lists rather than a single wrapper object.
     */
    @o("LiveLine_Match")
    d_2<ArrayList<PojoLiveGet>> fetchLiveMatch(@l.h0.a Map<String, String> map);

    @f_2("upcomingMatches")
    d_2<PojoUpcomingGet> fetchUpcomingMatches();

    @f_2("LiveLine")
    d_2<ArrayList<PojoMatchMulti>> fetchLiveLine();

    @o("MatchStats")
    d_2<PojoStatsMatch> fetchMatchStats(@l.h0.a Map<String, String> map);

    @o("MatchResults")
    d_2<PojoResultMatch> fetchMatchResults(@l.h0.a Map<String, String> map);
}
