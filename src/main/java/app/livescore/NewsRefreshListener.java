package app.livescore;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh reloads the match details of the owning fragment.
 */
public class NewsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final MatchDetailsFragment owner;

    public NewsRefreshListener(MatchDetailsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        owner.loadMatchDetails();
    }
}
