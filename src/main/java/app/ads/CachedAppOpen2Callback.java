/*
 * Follows the slot-2 app-open ad that runTask shows. Showing empties appOpenAd2. Dismissal lowers
 * the showing flags, starts reloading slot 2, and then runs the task. A show failure also empties
 * the slot and hands the task to Audience Network slot 2, whose path ends by running it.
 */
package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.newAds2021.adsmodels.ConstantAds;

import java.util.concurrent.Callable;

public class CachedAppOpen2Callback extends FullScreenContentCallback {
    public final AdsHostActivity owner;
    public final Callable task;
    public final Activity activity;

    public CachedAppOpen2Callback(AdsHostActivity owner, Callable task, Activity activity) {
        this.owner = owner;
        this.task = task;
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        ConstantAds.IS_APP_KILLED = false;
        ConstantAds.IS_INTER_SHOWING = false;

        // Starts the reload before running the task. loadAppOpen2 skips it when the slot is
        // switched off.
        owner.loadAppOpen2();

        try {
            task.call();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        AdsHostActivity.appOpenAd2 = null;
        owner.showFbInterstitial2(activity, task);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AdsHostActivity.appOpenAd2 = null;
    }
}
