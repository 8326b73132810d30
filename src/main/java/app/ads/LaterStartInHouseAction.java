/*
 * ActionCallback whose run() calls the stored callable, swallowing any exception it throws;
 * cancel() does nothing.
 */
package app.ads;

import app.ads.callback.ActionCallback;

import java.util.concurrent.Callable;

public class LaterStartInHouseAction implements ActionCallback {
    public final Callable callable;

    public LaterStartInHouseAction(AdsHostActivity owner,  Callable callable) {
        this.callable = callable;
    }

    @Override
    public void run() {
        try {
            callable.call();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void cancel() {

    }
}
