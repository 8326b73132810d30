/*
 * Reloads the playing XI by calling loadPlayingXi on the fragment whenever the user pulls to
 * refresh.
 */
package app.livescore;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class PlayingXiRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final PlayingXiFragment fragment;

    public PlayingXiRefreshListener(PlayingXiFragment playingXiFragment) {
        this.fragment =playingXiFragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadPlayingXi();
    }
}
