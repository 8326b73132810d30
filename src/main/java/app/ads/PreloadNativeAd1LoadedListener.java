/*
 * Stores each native ad the loader delivers in the static AdsHostActivity.nativeAd1, replacing any
 * earlier one.
 */
package app.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public class PreloadNativeAd1LoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public PreloadNativeAd1LoadedListener(AdsHostActivity owner) {
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        AdsHostActivity.nativeAd1 = nativeAd;
    }
}
