/*
 * Handles the full-screen events of the AdMob interstitial in slot 3, whose cached ad is the
 * static AdsHostActivity.adMobInterstitial3. A successful show and a failed show both clear that
 * field. A failure passes the same activity and task to showFbInterstitial3. Dismissal resets the
 * shared showing flags, starts loading the next slot 3 ad and then runs the task.
 */
package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.newAds2021.adsmodels.ConstantAds;

import java.util.concurrent.Callable;

public class CachedInterstitial3Callback extends FullScreenContentCallback {
    public final AdsHostActivity owner;
    /**
     * Continuation that runs after dismissal, or that is passed on to the fallback when the ad
     * cannot be shown.
     */
    public final Callable task;
    public final Activity activity;

    public CachedInterstitial3Callback(AdsHostActivity owner, Callable task, Activity activity) {
        this.owner = owner;
        this.task = task;
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        ConstantAds.IS_APP_KILLED = false;
        ConstantAds.IS_INTER_SHOWING = false;

        // The reload starts before the task runs, so a slot 3 ad can be loading while the task's
        // work goes on.
        owner.loadAdMobInterstitial3();

        // Any exception from the task is printed and swallowed, so it never propagates into the
        // SDK callback.
        try {
            task.call();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        AdsHostActivity.adMobInterstitial3 = null;
        owner.showFbInterstitial3(activity, task);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AdsHostActivity.adMobInterstitial3 = null;
    }
}
