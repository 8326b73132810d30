/*
 * Load callback that shows AdMob interstitial 1 as soon as it loads. It stores the ad in the
 * shared static field, shows it over the given activity, raises the global interstitial flags and
 * attaches a content callback. A null ad runs the callable at once. A failed load falls back to
 * the Facebook interstitial with the same activity and callable.
 */
package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.newAds2021.adsmodels.ConstantAds;

import java.util.concurrent.Callable;

public class LoadAndShowInterstitial1Callback extends InterstitialAdLoadCallback {
    public final AdsHostActivity owner;
    public final Activity activity;
    public final Callable callable;

    public LoadAndShowInterstitial1Callback(AdsHostActivity owner, Activity activity, Callable callable) {
        this.owner = owner;
        this.activity = activity;
        this.callable = callable;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        AdsHostActivity.adMobInterstitial1 = interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.show(activity);
            // Both flags are set only after show() has been called, and they stay true until other
            // code resets them.
            ConstantAds.IS_APP_KILLED = true;
            ConstantAds.IS_INTER_SHOWING = true;
            AdsHostActivity.adMobInterstitial1.setFullScreenContentCallback(new LoadAndShowInterstitial1ContentCallback(this));
        }else {
            // With no ad to show, the callable runs here so the caller's flow still continues.
            try {
                this.callable.call();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        AdsHostActivity.adMobInterstitial1 = null;
        // Passing the same activity and callable lets the Facebook fallback resume the same
        // continuation.
        owner.loadAndShowFbInterstitial1(activity, callable);
    }
}
