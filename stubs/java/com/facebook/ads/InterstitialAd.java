// Stand-in for Audience Network's InterstitialAd.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    public InterstitialAd(Context context, String placementId) {
    }

    @Override
    public void loadAd(AdListener listener) {
        Ad.fail(this, listener);
    }

    /**
     * Does nothing here, unlike the SDK, which displays the loaded interstitial.
     */
    public void show() {
    }
}
