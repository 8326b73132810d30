/*
 * Full-screen callback for AdMob interstitial 1 that resumes the caller's flow. On dismissal it
 * clears two global ConstantAds flags, notifies the owner and runs the callable. If showing fails,
 * it passes the same activity and callable to the Facebook fallback.
 */
package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.newAds2021.adsmodels.ConstantAds;

import java.util.concurrent.Callable;

public class FirstStartInterstitial1Callback extends FullScreenContentCallback {
    public final AdsHostActivity owner;
    public final Callable callable;
    public final Activity activity;

    public FirstStartInterstitial1Callback(AdsHostActivity ownerActivity, Callable callable, Activity activity) {
        owner = ownerActivity;
        this.callable = callable;
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The flags are cleared before the owner is notified and the callable runs, so both
        // already see them as false.
        ConstantAds.IS_APP_KILLED = false;
        ConstantAds.IS_INTER_SHOWING = false;
        owner.onInterstitial1Dismissed();
        try {
            callable.call();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        AdsHostActivity.adMobInterstitial1 = null;
        owner.loadAndShowFbInterstitial1(activity, callable);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // An AdMob interstitial can be shown only once, so the static reference is dropped as soon
        // as it displays.
        AdsHostActivity.adMobInterstitial1 = null;
    }
}
