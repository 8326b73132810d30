package app.livescore;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class SwipeRefreshListener implements SwipeRefreshLayout.h_2 {
    public final PlayingXiFragment fragment;

    public SwipeRefreshListener(PlayingXiFragment playingXiFragment) {
        this.fragment =playingXiFragment;
    }

    @Override
    public void a() {
        fragment.loadPlayingXi();
    }
}
