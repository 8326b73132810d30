/*
 * Makes a pull-to-refresh gesture on match details reload them by calling loadMatchDetails on the
 * owning fragment.
 */
package app.livescore;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class MatchDetailsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final MatchDetailsFragment owner;

    public MatchDetailsRefreshListener(MatchDetailsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        owner.loadMatchDetails();
    }
}
