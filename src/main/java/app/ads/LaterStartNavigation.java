/*
 * Delegating Callable whose call() runs the wrapped task, discards its result and returns null.
 */
package app.ads;

import java.util.concurrent.Callable;

public class LaterStartNavigation implements Callable {
    public final Callable task;

    public LaterStartNavigation(AdsHostActivity owner, Callable task) {
        this.task = task;
    }

    @Override
    public Object call() throws Exception {
        task.call();

        return null;
    }
}
