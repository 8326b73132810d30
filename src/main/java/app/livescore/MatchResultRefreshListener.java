/*
 * Turns bottom pulls on the results list into requests for the next page, and hides the refresh
 * spinner on every pull.
 */
package app.livescore;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

public class MatchResultRefreshListener implements SwipyRefreshLayout.OnRefreshListener {
    public final MatchResultFragment fragment;

    public MatchResultRefreshListener(MatchResultFragment fragment) {
        this.fragment = fragment;
    }

    // A pull at the bottom asks for the next page of pageSize matches.
    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.BOTTOM) {
            // With page 1 and pageSize 10 this requests rows 11 to 20, and page becomes 2, so the
            // next pull requests rows 21 to 30.
            fragment.loadMatches(fragment.page * fragment.pageSize + 1, (fragment.page + 1) * fragment.pageSize);
            fragment.page++;
        }
        fragment.refreshLayout.setRefreshing(false);
    }
}
