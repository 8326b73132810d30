package app.ads;

import java.util.concurrent.Callable;

public class CallableWrapper implements Callable {
    public final Callable task;

    public CallableWrapper(AdsHostActivity owner, Callable task) {
        this.task = task;
    }

    @Override
    public Object call() throws Exception {
        // The task's result is thrown away, and its exceptions reach the caller.
        task.call();
        return null;
    }
}
