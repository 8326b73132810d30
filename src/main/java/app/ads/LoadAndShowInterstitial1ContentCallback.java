package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.newAds2021.adsmodels.ConstantAds;

/**
 * Full-screen callback for the ad that LoadAndShowInterstitial1Callback shows on load. A failed show goes to
 * loadAndShowFbInterstitial1.
 */
public class LoadAndShowInterstitial1ContentCallback extends FullScreenContentCallback {
    public final LoadAndShowInterstitial1Callback loader;

    public LoadAndShowInterstitial1ContentCallback(LoadAndShowInterstitial1Callback loader) {
        this.loader = loader;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The flags set in LoadAndShowInterstitial1Callback.onAdLoaded are cleared before the owner hook runs.
        ConstantAds.IS_APP_KILLED = false;
        ConstantAds.IS_INTER_SHOWING = false;
        // The owner hook runs outside the try, so an exception there keeps the continuation from
        // running.
        loader.owner.onInterstitial1Dismissed();
        try {
            // Exceptions from the continuation are printed and swallowed.
            loader.callable.call();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // The shared ad is dropped before the fallback loads and shows a new one with the same
        // continuation.
        AdsHostActivity.adMobInterstitial1 = null;
        loader.owner.loadAndShowFbInterstitial1(loader.activity, loader.callable);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Clears adMobInterstitial1 once displayed, so it is never shown twice.
        AdsHostActivity.adMobInterstitial1 = null;
    }
}
