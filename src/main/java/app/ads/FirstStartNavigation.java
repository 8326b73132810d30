/*
 * Wraps another Callable: call() runs it, drops its result and returns null, letting its
 * exceptions propagate.
 */
package app.ads;

import java.util.concurrent.Callable;

public class FirstStartNavigation implements Callable {
    public final Callable task;

    public FirstStartNavigation(AdsHostActivity owner, Callable task) {
        this.task = task;
    }

    @Override
    public Object call() throws Exception {
        task.call();
        return null;
    }
}
