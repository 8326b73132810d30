/*
 * Callable that puts a fresh LiveScoreFragment on screen through the activity's showFragment,
 * tagged "LivelineFragment", and returns null because Void has no value.
 */
package e.f.a.ui;

import app.livescore.LiveScoreFragment;
import com.velvono.crickettvbpc.activity.DarkHomeActivity;

import java.util.concurrent.Callable;

public class LivelineFragmentTask implements Callable<Void> {
    public final DarkHomeActivity activity;

    public LivelineFragmentTask(DarkHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public Void call() {
        LiveScoreFragment fragment = new LiveScoreFragment();
        activity.showFragment(fragment, "LivelineFragment");
        return null;
    }
}
