package app.ads;

import android.view.View;

import app.ads.callback.ViewVisibility;

/**
 * Visibility callback with the same VISIBLE and GONE toggling as FbAltAd2Visibility.
 */
public class FbAltAd3Visibility implements ViewVisibility {
    public final View view;

    /**
     * The owner argument is not kept. Only the container view is stored.
     */
    public FbAltAd3Visibility(AdsHostActivity owner, View container) {
        view = container;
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
