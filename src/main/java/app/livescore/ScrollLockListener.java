/*
 * On every touch of the view it is attached to, stops touchView's parent from intercepting events,
 * and returns false so the touched view still handles them.
 */
package app.livescore;

import android.view.MotionEvent;
import android.view.View;

public class ScrollLockListener implements View.OnTouchListener {
    public final LiveScoreFragment fragment;

    public ScrollLockListener(LiveScoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        fragment.touchView.getParent()
                .requestDisallowInterceptTouchEvent(true);
        return false;
    }
}
