package app.livescore;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class RefreshListener implements SwipeRefreshLayout.h_2 {
    public final LiveScoreFragment fragment;

    public RefreshListener(LiveScoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {
        LiveScoreFragment.reloadMatches(fragment);
    }
}
