/*
 * Contract with show() and hide() hooks that implementers supply.
 */
package app.ads.callback;

public interface ViewVisibility {
    void show();
    void hide();
}
