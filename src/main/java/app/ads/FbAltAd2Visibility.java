/*
 * Keeps only the container view. Show makes it VISIBLE, and hide makes it GONE so it stops taking
 * layout space.
 */
package app.ads;

import android.view.View;

import app.ads.callback.ViewVisibility;

public class FbAltAd2Visibility implements ViewVisibility {
    public final View view;

    public FbAltAd2Visibility(AdsHostActivity owner, View container) {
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
