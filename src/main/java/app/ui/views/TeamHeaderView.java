package app.ui.views;

import android.content.Context;
import android.widget.TextView;

import com.mindorks.placeholderview.annotations.expand.Parent;
import com.velvono.crickettvbpc.R;
import com.velvono.crickettvbpc.model.newclasss.PojoAllPlayersGet;

/**
 * Section header of one side and inning; a tap shows or hides its player rows.
 */
@Parent
public class TeamHeaderView extends TextView {

    public TeamHeaderView(Context context, PojoAllPlayersGet.PlayerStats player) {
        // The four-argument TextView constructor needs API 21 or later; the header's look comes
        // from the MatchSectionHeader style.
        super(context, null, 0, R.style.MatchSectionHeader);
        setText(context.getString(R.string.match_inning_header, player.getTeamName(), player.getTeamShortName(), player.getInning()));
    }
}
