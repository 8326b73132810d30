/*
 * When called, shows the loaded adMobInterstitial1 over the given activity, raises the shared
 * ConstantAds flags, and attaches a ShowInterstitial1Callback that carries this task's owner,
 * activity and continuation into the dismissal or fallback path.
 */
package app.ads;

import android.app.Activity;

import com.newAds2021.adsmodels.ConstantAds;

import java.util.concurrent.Callable;

public class ShowInterstitial1Task implements Callable {
    public final AdsHostActivity owner;
    public final Activity activity;
    public final Callable callable;

    public ShowInterstitial1Task(AdsHostActivity owner, Activity activity, Callable callable) {
        this.owner = owner;
        this.activity = activity;
        this.callable = callable;
    }

    @Override
    public Object call() {
        // adMobInterstitial1 must be non-null here; the callback sets it back to null once the ad
        // shows or fails to show.
        AdsHostActivity.adMobInterstitial1.show(activity);
        // Both flags stay true until ShowInterstitial1Callback clears them on dismissal.
        ConstantAds.IS_APP_KILLED = true;
        ConstantAds.IS_INTER_SHOWING = true;
        AdsHostActivity.adMobInterstitial1.setFullScreenContentCallback(new ShowInterstitial1Callback(this));
        return null;
    }
}
