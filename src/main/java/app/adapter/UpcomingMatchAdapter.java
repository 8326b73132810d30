/*
 * Shows upcoming-match records in the same row layout and Holder as MultiMatchAdapter. The info
 * line combines time and venue instead of the match type. Team image views are never set here.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velvono.crickettvbpc.R;
import com.velvono.crickettvbpc.model.newclasss.PojoUpcomingGet;

import java.util.List;

/**
 * Rows of the upcoming list: title, the two teams, then time and venue. The flag argument is not
 * stored.
 */
public class UpcomingMatchAdapter extends RecyclerView.Adapter<MultiMatchAdapter.Holder> {
    public final Context context;
    public final List<PojoUpcomingGet.AllMatch> matches;

    public UpcomingMatchAdapter(Context context, List<PojoUpcomingGet.AllMatch> matches, boolean flag) {
        this.context = context;
        this.matches = matches;
    }

    @Override
    public MultiMatchAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same layout as MultiMatchAdapter because Holder finds its views by ids from
        // item_match_row.
        return new MultiMatchAdapter.Holder(LayoutInflater.from(context).inflate(R.layout.item_match_row, parent, false));
    }

    @Override
    public void onBindViewHolder(MultiMatchAdapter.Holder holder, int position) {
        PojoUpcomingGet.AllMatch match = matches.get(position);
        holder.title.setText(match.getTitle());
        holder.teams.setText(match.getTeamA() + " vs " + match.getTeamB());
        // Joined with a comma and a space. For example, time "19:30" and venue "Stadium A" show as
        // "19:30, Stadium A".
        holder.info.setText(match.getMatchTime() + ", " + match.getVenue());
    }

    @Override
    public int getItemCount() {
        return matches.size();
    }
}
