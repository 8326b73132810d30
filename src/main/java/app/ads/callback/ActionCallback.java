/*
 * Callback contract pairing a run() action with a cancel() path.
 */
package app.ads.callback;

public interface ActionCallback {
    void run();
    void cancel();
}
