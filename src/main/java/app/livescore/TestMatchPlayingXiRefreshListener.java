/*
 * Reruns TestMatchPlayingXiFragment.loadPlayers on each pull-to-refresh gesture, which clears and
 * rebuilds the player sections.
 */
package app.livescore;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class TestMatchPlayingXiRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final TestMatchPlayingXiFragment owner;

    public TestMatchPlayingXiRefreshListener(TestMatchPlayingXiFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        owner.loadPlayers();
    }
}
