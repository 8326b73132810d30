/*
 * The ActionCallback that runTask hands to the in-house ad. Running it calls the step's
 * continuation, printing and swallowing any Exception, and cancel does nothing.
 */
package app.ads;

import app.ads.callback.ActionCallback;

import java.util.concurrent.Callable;

public class CachedAdInHouseAction implements ActionCallback {
    public final Callable task;

    public CachedAdInHouseAction(AdsHostActivity owner, Callable task) {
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
