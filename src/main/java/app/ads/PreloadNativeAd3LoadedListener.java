/*
 * Saves each native ad the loader delivers into the static AdsHostActivity.nativeAd3, replacing
 * any earlier one.
 */
package app.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public class PreloadNativeAd3LoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public PreloadNativeAd3LoadedListener(AdsHostActivity owner) {
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        AdsHostActivity.nativeAd3 = nativeAd;
    }
}
