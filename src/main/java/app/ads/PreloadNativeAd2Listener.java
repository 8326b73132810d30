/*
 * Load-event listener for the native ad 2 preload. A failure sets AdsHostActivity.nativeAd2 to
 * null. Storing a loaded ad is left to PreloadNativeAd2LoadedListener.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class PreloadNativeAd2Listener extends AdListener {
    public PreloadNativeAd2Listener(AdsHostActivity owner) {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        AdsHostActivity.nativeAd2 = null;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
    }
}
