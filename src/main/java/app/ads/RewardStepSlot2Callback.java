/*
 * Handles full-screen events for the slot 2 AdMob interstitial. Showing or failing to show clears
 * AdsHostActivity.adMobInterstitial2. A failure passes the activity and continuation on to
 * showFbInterstitial2. Dismissal clears the shared flags, calls onInterstitial2Dismissed and then
 * runs the continuation.
 */
package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.newAds2021.adsmodels.ConstantAds;

import java.util.concurrent.Callable;

public class RewardStepSlot2Callback extends FullScreenContentCallback {
    public final AdsHostActivity owner;
    public final Callable callable;
    public final Activity activity;

    public RewardStepSlot2Callback(AdsHostActivity ownerActivity, Callable callable, Activity activity) {
        owner = ownerActivity;
        this.callable = callable;
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The flags are cleared before the owner hook runs, so the hook and the continuation both
        // see no interstitial as showing.
        ConstantAds.IS_APP_KILLED = false;
        ConstantAds.IS_INTER_SHOWING = false;
        owner.onInterstitial2Dismissed();
        // Exceptions from the continuation are printed and not rethrown into the SDK.
        try {
            callable.call();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        AdsHostActivity.adMobInterstitial2 = null;
        owner.showFbInterstitial2(activity, callable);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AdsHostActivity.adMobInterstitial2 = null;
    }
}
