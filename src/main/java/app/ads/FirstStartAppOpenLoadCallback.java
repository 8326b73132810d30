/*
 * Load callback for an app-open ad: a loaded ad is stored in the shared static field, shown over
 * the owner activity and given a FirstStartAppOpenContentCallback. On a load failure the same
 * activity and callable go to the owner's Facebook interstitial fallback.
 */
package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.concurrent.Callable;

public class FirstStartAppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AdsHostActivity owner;
    public final Callable callable;
    public final Activity activity;

    public FirstStartAppOpenLoadCallback(AdsHostActivity owner, Callable callable, Activity activity) {
        this.owner = owner;
        this.callable = callable;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        super.onAdLoaded(ad);
        // The static field is assigned before the null check, so a null ad also clears it.
        AdsHostActivity.appOpenAd1 = ad;
        if (ad != null) {
            ad.show(owner);
            AdsHostActivity.appOpenAd1.setFullScreenContentCallback(new FirstStartAppOpenContentCallback(this));
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        AdsHostActivity.appOpenAd1 = null;
        owner.loadAndShowFbInterstitial1(activity, callable);
    }
}
