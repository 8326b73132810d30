/*
 * Forwards each swipe-to-refresh gesture to the static LiveScoreFragment.reloadLiveLine, passing
 * the fragment given at construction.
 */
package app.livescore;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class LiveScoreRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final LiveScoreFragment fragment;

    public LiveScoreRefreshListener(LiveScoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        LiveScoreFragment.reloadLiveLine(fragment);
    }
}
