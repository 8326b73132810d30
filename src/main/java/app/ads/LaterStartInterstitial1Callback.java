/*
 * Handles full-screen events for an interstitial so the given task runs after the ad is dismissed
 * or fails to show. Dismissal first resets the shared ConstantAds flags and calls the owner's
 * loadAdMobInterstitial1(). A failed show and a successful show both clear the static
 * AdsHostActivity.adMobInterstitial1 reference.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.newAds2021.adsmodels.ConstantAds;

import java.util.concurrent.Callable;

public class LaterStartInterstitial1Callback extends FullScreenContentCallback {
    public final AdsHostActivity owner;
    public final Callable task;

    public LaterStartInterstitial1Callback(AdsHostActivity owner, Callable task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        ConstantAds.IS_APP_KILLED = false;
        ConstantAds.IS_INTER_SHOWING = false;

        owner.loadAdMobInterstitial1();

        try {
            // Exceptions from the task are printed, not rethrown into the ad callback.
            task.call();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        AdsHostActivity.adMobInterstitial1 = null;

        try {
            task.call();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AdsHostActivity.adMobInterstitial1 = null;
    }
}
