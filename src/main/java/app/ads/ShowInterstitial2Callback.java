package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.newAds2021.adsmodels.ConstantAds;

/**
 * Full-screen callback for the ad started by ShowInterstitial2Task. The continuation runs after
 * dismissal, or goes to the showFbInterstitial2 fallback.
 */
public class ShowInterstitial2Callback extends FullScreenContentCallback {
    /**
     * Owner, activity and continuation are read through the task, so this callback keeps no copies
     * of its own.
     */
    public final ShowInterstitial2Task task;

    public ShowInterstitial2Callback(ShowInterstitial2Task task) {
        this.task = task;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The flags set by ShowInterstitial2Task.call are cleared before the owner hook and the
        // continuation run.
        ConstantAds.IS_APP_KILLED = false;
        ConstantAds.IS_INTER_SHOWING = false;
        // The owner hook runs before the continuation, so the continuation sees whatever state
        // onInterstitial2Dismissed leaves.
        task.owner.onInterstitial2Dismissed();
        try {
            task.callable.call();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        AdsHostActivity.adMobInterstitial2 = null;
        // The same activity and continuation go to the fallback, so the continuation is not called
        // here.
        task.owner.showFbInterstitial2(task.activity, task.callable);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Clears adMobInterstitial2 once it is displayed, so that ad is never shown twice.
        AdsHostActivity.adMobInterstitial2 = null;
    }
}
