/*
 * When called, raises the shared ConstantAds flags IS_APP_KILLED and IS_INTER_SHOWING, which
 * ShowInterstitial2Callback lowers on dismissal before running the continuation; call always
 * returns null.
 */
package app.ads;

import android.app.Activity;

import com.newAds2021.adsmodels.ConstantAds;

import java.util.concurrent.Callable;

/**
 * Shows the already loaded adMobInterstitial2 and attaches ShowInterstitial2Callback to run the
 * continuation.
 */
public class ShowInterstitial2Task implements Callable {
    public final AdsHostActivity owner;
    public final Activity activity;
    public final Callable callable;

    public ShowInterstitial2Task(AdsHostActivity owner, Activity activity, Callable callable) {
        this.owner = owner;
        this.activity = activity;
        this.callable = callable;
    }

    @Override
    public Object call() {
        // adMobInterstitial2 must be non-null here; the callback nulls it once the ad shows, or
        // when showing fails and the showFbInterstitial2 fallback takes over.
        AdsHostActivity.adMobInterstitial2.show(activity);
        ConstantAds.IS_APP_KILLED = true;
        ConstantAds.IS_INTER_SHOWING = true;
        AdsHostActivity.adMobInterstitial2.setFullScreenContentCallback(new ShowInterstitial2Callback(this));
        return null;
    }
}
