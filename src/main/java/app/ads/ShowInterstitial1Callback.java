package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.newAds2021.adsmodels.ConstantAds;

/**
 * Full-screen callback for the ad started by ShowInterstitial1Task. The user's continuation runs
 * after dismissal, or is passed on to the showFbInterstitial1 fallback if showing fails.
 */
public class ShowInterstitial1Callback extends FullScreenContentCallback {
    /**
     * Owner, activity and continuation are read through the task, so this callback keeps no copies
     * of its own.
     */
    public final ShowInterstitial1Task task;

    public ShowInterstitial1Callback(ShowInterstitial1Task task) {
        this.task = task;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Clears the two flags that ShowInterstitial1Task.call set, before the owner hook and the
        // continuation see them.
        ConstantAds.IS_APP_KILLED = false;
        ConstantAds.IS_INTER_SHOWING = false;
        // The owner hook runs before the continuation, so the continuation sees whatever state
        // onInterstitial1Dismissed leaves.
        task.owner.onInterstitial1Dismissed();
        // Exceptions from the continuation are printed and swallowed, so they never reach the ads
        // SDK.
        try {
            task.callable.call();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // A failed show drops the ad and gives the same activity and continuation to
        // showFbInterstitial1, so the continuation is not called here.
        AdsHostActivity.adMobInterstitial1 = null;
        task.owner.showFbInterstitial1(task.activity, task.callable);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Drops the shared reference once the ad is on screen, so the same loaded ad cannot be
        // shown a second time.
        AdsHostActivity.adMobInterstitial1 = null;
    }
}
