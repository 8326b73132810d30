/*
 * Inflates view_player_row into itself at construction and fills its name, role and runs texts
 * from one player's figures in one inning.
 */
package app.ui.views;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvono.crickettvbpc.R;
import com.velvono.crickettvbpc.model.newclasss.PojoAllPlayersGet;

/**
 * One player of an innings section: name, role and runs (balls).
 */
public class PlayerRowView extends LinearLayout {

    public PlayerRowView(Context context, PojoAllPlayersGet.PlayerStats player) {
        super(context);
        // inflate attaches the layout under this LinearLayout, so the findViewById calls below
        // search its children. Runs and balls become the two arguments of match_runs_balls, such
        // as "23" and "18".
        inflate(context, R.layout.view_player_row, this);
        ((TextView) findViewById(R.id.row_name)).setText(player.getPlayerName());
        ((TextView) findViewById(R.id.row_role)).setText(player.getPlayerRole());
        ((TextView) findViewById(R.id.row_runs)).setText(context.getString(R.string.match_runs_balls, player.getRuns(), player.getBalls()));
    }
}
