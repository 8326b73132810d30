/*
 * When called, raises the shared ConstantAds flags and hands this task's owner, activity and
 * continuation to a new ShowInterstitial3Callback, which reaches either onInterstitial3Dismissed
 * plus the continuation or the showFbInterstitial3 fallback.
 */
package app.ads;

import android.app.Activity;

import com.newAds2021.adsmodels.ConstantAds;

import java.util.concurrent.Callable;

/**
 * Shows the already loaded adMobInterstitial3 and attaches ShowInterstitial3Callback.
 */
public class ShowInterstitial3Task implements Callable {
    public final AdsHostActivity owner;
    public final Activity activity;
    public final Callable callable;

    public ShowInterstitial3Task(AdsHostActivity owner, Activity activity, Callable callable) {
        this.owner = owner;
        this.activity = activity;
        this.callable = callable;
    }

    @Override
    public Object call() {
        // adMobInterstitial3 must be non-null here; the callback nulls it once the ad shows or
        // fails to show.
        AdsHostActivity.adMobInterstitial3.show(activity);
        // The flags stay true until ShowInterstitial3Callback clears them on dismissal.
        ConstantAds.IS_APP_KILLED = true;
        ConstantAds.IS_INTER_SHOWING = true;
        AdsHostActivity.adMobInterstitial3.setFullScreenContentCallback(new ShowInterstitial3Callback(this));
        return null;
    }
}
