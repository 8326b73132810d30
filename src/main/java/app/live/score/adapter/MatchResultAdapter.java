/*
 * Binds a list of finished matches to rows, reusing MultiMatchAdapter.Holder and its title, teams
 * and info views; one row per list entry, in list order.
 */
package app.live.score.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velvono.crickettvbpc.R;
import com.velvono.crickettvbpc.model.PojoResultMatch;

import java.util.List;

import app.adapter.MultiMatchAdapter;

/**
 * Rows of the results list: title, the two teams and the result.
 */
public class MatchResultAdapter extends RecyclerView.Adapter<MultiMatchAdapter.Holder> {
    public final Context context;
    public final List<PojoResultMatch.ResultMatchItem> matches;

    public MatchResultAdapter(Context context, List<PojoResultMatch.ResultMatchItem> matches) {
        this.context = context;
        this.matches = matches;
    }

    @Override
    public MultiMatchAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the adapter's own context and parent only for layout params; RecyclerView
        // attaches the row itself, so attachToRoot is false.
        return new MultiMatchAdapter.Holder(LayoutInflater.from(context).inflate(R.layout.item_match_row, parent, false));
    }

    @Override
    public void onBindViewHolder(MultiMatchAdapter.Holder holder, int position) {
        PojoResultMatch.ResultMatchItem match = matches.get(position);
        holder.title.setText(match.getTitle());
        // Both team names are joined with " vs ", so teamA "Lions" and teamB "Tigers" show "Lions
        // vs Tigers".
        holder.teams.setText(match.getTeamA() + " vs " + match.getTeamB());
        holder.info.setText(match.getResult());
    }

    @Override
    public int getItemCount() {
        // The list is held by reference, so changes made to it elsewhere appear only after the
        // adapter is notified.
        return matches.size();
    }
}
