/*
 * Second callback contract, likewise offering run() and cancel() hooks to implementers.
 */
package app.ads.callback;

public interface ActionCallbackB {
    void run();
    void cancel();
}
