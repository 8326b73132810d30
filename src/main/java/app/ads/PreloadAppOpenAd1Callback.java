/*
 * Load callback that stores an app open ad in the static AdsHostActivity.appOpenAd1, or sets that
 * field to null when loading fails. Readers of the field then see either a fresh ad or nothing.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class PreloadAppOpenAd1Callback extends AppOpenAd.AppOpenAdLoadCallback {
    public PreloadAppOpenAd1Callback(AdsHostActivity owner) {

    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        super.onAdLoaded(ad);
        AdsHostActivity.appOpenAd1 = ad;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        AdsHostActivity.appOpenAd1 = null;
    }
}
