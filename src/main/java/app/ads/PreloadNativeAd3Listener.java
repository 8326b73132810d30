/*
 * Load-event listener for the native ad 3 preload. On failure it resets AdsHostActivity.nativeAd3
 * to null. The loaded ad itself arrives through PreloadNativeAd3LoadedListener.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class PreloadNativeAd3Listener extends AdListener {
    public PreloadNativeAd3Listener(AdsHostActivity owner) {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        AdsHostActivity.nativeAd3 = null;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
    }
}
