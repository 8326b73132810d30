/*
 * Follows the cached slot-1 interstitial that runTask shows. Showing empties adMobInterstitial1.
 * Dismissal lowers the showing flags, starts refilling slot 1 through the owner, and then runs the
 * callable, printing any Exception it throws. A show failure empties the slot and hands the
 * callable to Audience Network slot 1.
 */
package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.newAds2021.adsmodels.ConstantAds;

import java.util.concurrent.Callable;

public class CachedInterstitial1Callback extends FullScreenContentCallback {
    public final AdsHostActivity owner;
    public final Callable callable;
    public final Activity activity;

    public CachedInterstitial1Callback(AdsHostActivity ownerActivity, Callable callable, Activity activity) {
        owner = ownerActivity;
        this.callable = callable;
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        ConstantAds.IS_APP_KILLED = false;
        ConstantAds.IS_INTER_SHOWING = false;
        // Reloads slot 1 before the callable runs, since the slot was emptied when the ad
        // appeared.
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
        owner.showFbInterstitial1(activity, callable);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AdsHostActivity.adMobInterstitial1 = null;
    }
}
