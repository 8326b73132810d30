package app.helper;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.widget.TextView;

/**
 * Plays one text animation at a time; create() builds it for the text a view shows now.
 */
public class TextAnimations {
    public Animator animation;

    public static Animator create(TextView view) {
        return ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).setDuration(500);
    }

    public void play() {
        // animation must be assigned first, for example from create(view). While it is null,
        // play() throws.
        animation.start();
    }
}
