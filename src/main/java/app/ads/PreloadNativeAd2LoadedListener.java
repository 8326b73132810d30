/*
 * Puts each delivered native ad into the static AdsHostActivity.nativeAd2, overwriting whatever
 * was there before.
 */
package app.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public class PreloadNativeAd2LoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public PreloadNativeAd2LoadedListener(AdsHostActivity owner) {
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        AdsHostActivity.nativeAd2 = nativeAd;
    }
}
