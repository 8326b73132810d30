/*
 * Retrofit interface for a cricket data service, with each method mapped to a relative endpoint
 * path. POST calls send the given map as the request body through the converter set on the
 * Retrofit instance. GET calls take no arguments. Every method returns an unstarted Call, which
 * the caller must execute or enqueue.
 */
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

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ApiService {

    /**
     * The map is the whole request body, so its keys become the fields the endpoint receives.
     */
    @POST("MatchOdds")
    Call<OddsMatch> fetchMatchOdds(@Body Map<String, String> map);

    @POST("GetAllPlayers")
    Call<PojoAllPlayersGet> fetchAllPlayers(@Body Map<String, String> map);

    @POST("LiveLine_Match")
    Call<ArrayList<PojoLiveGet>> fetchLiveMatch(@Body Map<String, String> map);

    @GET("upcomingMatches")
    Call<PojoUpcomingGet> fetchUpcomingMatches();

    @GET("LiveLine")
    Call<ArrayList<PojoMatchMulti>> fetchLiveLine();

    @POST("MatchStats")
    Call<PojoStatsMatch> fetchMatchStats(@Body Map<String, String> map);

    @POST("MatchResults")
    Call<PojoResultMatch> fetchMatchResults(@Body Map<String, String> map);
}
