package app.ads;

import com.google.android.gms.ads.LoadAdError;

/**
 * Load callback that only caches the loaded ad in appOpenAd1 for a later show.
 */
public class PreloadAppOpenAd1Callback extends e.e.b.c.a.b.a.a_2 {
    public PreloadAppOpenAd1Callback(AdsHostActivity owner) {

    }

    @Override
    public void onAdLoaded(Object loadedAd) {
        e.e.b.c.a.b.a ad = (e.e.b.c.a.b.a) loadedAd;
        super.onAdLoaded(ad);
        AdsHostActivity.appOpenAd1 = ad;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        // A failed load clears the cache, so an older ad is not shown later.
        AdsHostActivity.appOpenAd1 = null;
    }
}
