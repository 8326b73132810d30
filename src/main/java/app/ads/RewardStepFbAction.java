/*
 * Action wrapper whose run invokes the task and prints any exception instead of rethrowing it. Its
 * cancel leaves the task unrun.
 */
package app.ads;

import app.ads.callback.ActionCallback;

import java.util.concurrent.Callable;

public class RewardStepFbAction implements ActionCallback {
    public final Callable task;

    public RewardStepFbAction(AdsHostActivity owner, Callable task) {
        this.task = task;
    }

    @Override
    public void run() {
        try {
            task.call();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void cancel() {
        // Do Nothing
    }
}
