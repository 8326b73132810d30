/*
 * On every touch, lets touchView's parent intercept events again, undoing ScrollLockListener, and
 * returns false so the event still reaches the view.
 */
package app.livescore;

import android.view.MotionEvent;
import android.view.View;

public class ScrollReleaseListener implements View.OnTouchListener {
    public final LiveScoreFragment fragment;

    public ScrollReleaseListener(LiveScoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        fragment.touchView.getParent()
                .requestDisallowInterceptTouchEvent(false);
        return false;
    }
}
