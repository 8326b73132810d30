// Stand-in for SwipyRefreshLayout (no registry serves that library): a pull-to-refresh frame
// around one scrolling child. Pulling down at the top or up at the bottom shows a spinner at that
// edge and calls the listener with the direction; setRefreshing(false) hides the spinner.
package com.orangegangsters.github.swipyrefreshlayout.library;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class SwipyRefreshLayout extends FrameLayout {
    /** The refresh listener. */
    public interface OnRefreshListener {
        void onRefresh(SwipyRefreshLayoutDirection direction);
    }

    private OnRefreshListener listener;
    private final ProgressBar spinner;
    private final int touchSlop;
    private float downY;
    private SwipyRefreshLayoutDirection pulling;

    public SwipyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        spinner = new ProgressBar(context);
        spinner.setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addView(spinner, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setColorSchemeResources(int... colorResIds) {
        // Only the first color is used; the library cycles the spinner through every color given.
        spinner.setIndeterminateTintList(ColorStateList.valueOf(getContext().getColor(colorResIds[0])));
    }

    public boolean isRefreshing() {
        return spinner.getVisibility() == VISIBLE;
    }

    public void setRefreshing(boolean refreshing) {
        spinner.setVisibility(refreshing ? VISIBLE : GONE);
    }

    /**
     * Both ends always respond; the library's direction setting choosing TOP, BOTTOM or BOTH is
     * absent here.
     */
    private SwipyRefreshLayoutDirection pullDirection(float dy) {
        View target = getChildAt(0);
        if (dy > touchSlop && !target.canScrollVertically(-1)) return SwipyRefreshLayoutDirection.TOP;
        if (dy < -touchSlop && !target.canScrollVertically(1)) return SwipyRefreshLayoutDirection.BOTTOM;
        return null;
    }

    /** Follows a gesture: where it started, and which end it pulls at. */
    private void track(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            pulling = null;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            pulling = pullDirection(ev.getY() - downY);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || isRefreshing()) return false;
        track(ev);
        return pulling != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || isRefreshing()) return false;
        track(ev);
        // Release after any pull past touch slop refreshes; the library needs a longer drag, with
        // the spinner following the finger.
        if (ev.getActionMasked() == MotionEvent.ACTION_UP && pulling != null) {
            LayoutParams lp = (LayoutParams) spinner.getLayoutParams();
            lp.gravity = Gravity.CENTER_HORIZONTAL | (pulling == SwipyRefreshLayoutDirection.TOP ? Gravity.TOP : Gravity.BOTTOM);
            spinner.setLayoutParams(lp);
            setRefreshing(true);
            if (listener != null) listener.onRefresh(pulling);
        }
        return true;
    }
}
