package app.livescore;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final LiveScoreFragment fragment;

    public RefreshListener(LiveScoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        LiveScoreFragment.reloadMatches(fragment);
    }
}
