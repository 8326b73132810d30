package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.newAds2021.adsmodels.ConstantAds;

/**
 * Full-screen callback for the ad started by ShowInterstitial3Task. The continuation runs after
 * dismissal, or goes to the showFbInterstitial3 fallback.
 */
public class ShowInterstitial3Callback extends FullScreenContentCallback {
    /**
     * Owner, activity and continuation are read through the task, so this callback keeps no copies
     * of its own.
     */
    public final ShowInterstitial3Task task;

    public ShowInterstitial3Callback(ShowInterstitial3Task task) {
        this.task = task;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The flags set in ShowInterstitial3Task.call are cleared before the owner hook runs.
        ConstantAds.IS_APP_KILLED = false;
        ConstantAds.IS_INTER_SHOWING = false;
        // The owner hook runs before the continuation, which sees whatever state
        // onInterstitial3Dismissed leaves.
        task.owner.onInterstitial3Dismissed();
        try {
            task.callable.call();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        AdsHostActivity.adMobInterstitial3 = null;
        // The same activity and continuation go to the fallback, so the continuation is not called
        // here.
        task.owner.showFbInterstitial3(task.activity, task.callable);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Clears adMobInterstitial3 once displayed, so that ad is never shown twice.
        AdsHostActivity.adMobInterstitial3 = null;
    }
}
