/*
 * Load-event listener for the native ad 1 preload. On failure it clears AdsHostActivity.nativeAd1.
 * The ad itself is stored by PreloadNativeAd1LoadedListener.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class PreloadNativeAd1Listener extends AdListener {
    public PreloadNativeAd1Listener(AdsHostActivity owner) {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        AdsHostActivity.nativeAd1 = null;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
    }
}
