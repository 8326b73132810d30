package app.livescore;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class MatchRefreshListener implements SwipyRefreshLayout.g_2 {
    public final MatchResultFragment fragment;

    public MatchRefreshListener(MatchResultFragment fragment) {
        this.fragment = fragment;
    }
}
