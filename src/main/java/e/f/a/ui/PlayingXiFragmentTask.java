package e.f.a.ui;

import app.livescore.CricketBaseFragment;
import app.livescore.PlayingXiFragment;
import app.livescore.TestMatchPlayingXiFragment;
import com.velvono.crickettvbpc.activity.DarkHomeActivity;

import java.util.concurrent.Callable;

/**
 * Replaces the activity's content with a new PlayingXiFragment (TestMatchPlayingXiFragment for a Test) tagged "PlayingXiFragment". It
 * returns null because the Callable yields no value.
 */
public class PlayingXiFragmentTask implements Callable<Void> {
    public final DarkHomeActivity activity;

    public PlayingXiFragmentTask(DarkHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public Void call() {
        // A Test match gets the innings view instead.
        CricketBaseFragment fragment = "Test".equalsIgnoreCase(activity.matchFormat) ? new TestMatchPlayingXiFragment() : new PlayingXiFragment();
        activity.showFragment(fragment, "PlayingXiFragment");
        return null;
    }
}
