/*
 * Wraps a single view; show makes it VISIBLE, and hide makes it GONE so the layout collapses
 * around it. The owner is not retained.
 */
package app.ads;

import android.view.View;

import app.ads.callback.ViewVisibility;

public class FbAd3Visibility implements ViewVisibility {
    public final View view;

    public FbAd3Visibility(AdsHostActivity owner, View view) {
        this.view = view;
    }

    @Override
    public void show() {
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void hide() {
        view.setVisibility(View.GONE);
    }
}
