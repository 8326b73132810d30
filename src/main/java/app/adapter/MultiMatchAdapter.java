/*
 * Binds live-match records to rows of a RecyclerView. onCreateViewHolder inflates item_match_row
 * and wraps it in Holder, which looks up its five views once per row. onBindViewHolder fills those
 * views from the record at the row's position. Both team images are loaded through Glide from
 * imageUrl with the record's image name appended.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velvono.crickettvbpc.R;
import com.velvono.crickettvbpc.model.newclasss.PojoMatchMulti;

import java.util.List;

/**
 * Rows of the live match list: title, the two teams with their images (file names under imageUrl)
 * and the match type.
 */
public class MultiMatchAdapter extends RecyclerView.Adapter<MultiMatchAdapter.Holder> {
    public final Context context;
    /**
     * The caller's list is kept by reference, so after the caller changes it the adapter must be
     * notified before the rows match it again.
     */
    public final List<PojoMatchMulti> matches;
    /**
     * Used as a plain string prefix with nothing inserted between. For example, a prefix of "img/"
     * and an image name "a.png" load "img/a.png".
     */
    public final String imageUrl;

    public MultiMatchAdapter(Context context, List<PojoMatchMulti> matches, String imageUrl) {
        this.context = context;
        this.matches = matches;
        this.imageUrl = imageUrl;
    }

    /**
     * UpcomingMatchAdapter also uses this holder, so every id looked up here must stay in
     * item_match_row.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView title, teams, info;
        public final ImageView teamA, teamB;

        public Holder(View view) {
            super(view);
            title = view.findViewById(R.id.tvMatchTitle);
            teams = view.findViewById(R.id.tvMatchTeams);
            info = view.findViewById(R.id.tvMatchInfo);
            teamA = view.findViewById(R.id.imgTeamA);
            teamB = view.findViewById(R.id.imgTeamB);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is passed
        // only so the row's layout params are resolved against it.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_match_row, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        PojoMatchMulti match = matches.get(position);
        holder.title.setText(match.getTitle());
        // Java string concatenation turns a null team name into the text "null" rather than
        // failing.
        holder.teams.setText(match.getTeamA() + " vs " + match.getTeamB());
        holder.info.setText(match.getMatchtype());
        // Each image is a separate asynchronous request. Because Glide ties a request to its
        // target view, a recycled row's earlier load is replaced by the new one.
        Glide.with(context).load(imageUrl + match.getTeamAImage()).into(holder.teamA);
        Glide.with(context).load(imageUrl + match.getTeamBImage()).into(holder.teamB);
    }

    @Override
    public int getItemCount() {
        return matches.size();
    }
}
