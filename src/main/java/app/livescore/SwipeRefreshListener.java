package app.livescore;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final PlayingXiFragment fragment;

    public SwipeRefreshListener(PlayingXiFragment playingXiFragment) {
        this.fragment =playingXiFragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadPlayingXi();
    }
}
