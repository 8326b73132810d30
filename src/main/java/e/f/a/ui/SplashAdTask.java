/*
 * Tries at most one ad per call, taking the first enabled type in the fixed order app-open, AdMob
 * interstitial, fb interstitial, in-house. It passes the chosen path a wrapper around the
 * navigation task. With no network, no ad is tried and the wrapper is called directly. Ad objects
 * and the click counter are static fields of AdsHostActivity and ConstantAds, so they are shared
 * beyond this task. Each call bumps adClickCount once, whichever path it took, and returns null.
 */
package e.f.a.ui;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.velvono.crickettvbpc.activity.DarkSplashActivity;
import com.newAds2021.adsmodels.ConstantAds;

import app.ads.AdsHostActivity;
import app.ads.FirstStartInterstitial1Callback;
import app.ads.LoadAndShowInterstitial1Callback;
import app.ads.FirstStartInHouseAction;
import app.ads.LaterStartInHouseAction;
import app.ads.FirstStartNavigation;
import app.ads.LaterStartNavigation;
import app.ads.EmptyInitListener;
import app.ads.LaterStartInterstitial1Callback;
import app.ads.LaterStartAppOpenCallback;
import app.ads.FirstStartAppOpenLoadCallback;

import java.util.concurrent.Callable;

/**
 * Shows one splash ad chosen by prefs, then runs SplashNavigationTask. The first run wraps
 * navigation in FirstStartNavigation and loads ads on demand. Later runs use LaterStartNavigation with
 * cached ads.
 */
public class SplashAdTask implements Callable<Void> {
    public final DarkSplashActivity splashActivity;

    public SplashAdTask(DarkSplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public Void call() {
        // Built once per call; it holds this task so it can reach splashActivity when it runs.
        final SplashNavigationTask navigationTask = new SplashNavigationTask(this);
        // Only a run count of exactly 1 counts as the first run; any other value, 0 included, goes
        // to the later-start branch.
        if (splashActivity.adsPrefs.appRunCount() == 1) {
            final FirstStartNavigation afterAd = new FirstStartNavigation(splashActivity, navigationTask);
            if (AdsHostActivity.isNetworkAvailable(splashActivity)) {
                if (splashActivity.adsPrefs.showAppopen1()) {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    // The app-open ad is loaded fresh here. afterAd is not called on this path; it
                    // is handed to the load callback along with the activity.
                    AppOpenAd.load(splashActivity, splashActivity.adsPrefs.gAppopen1(), adRequest, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new FirstStartAppOpenLoadCallback(splashActivity, afterAd, splashActivity));
                } else if (splashActivity.adsPrefs.showInter1()) {
                    // With no cached interstitial, the SDK is initialised and a new one is
                    // requested, with its callback getting afterAd; otherwise the cached one is
                    // shown at once.
                    if (AdsHostActivity.adMobInterstitial1 == null) {
                        MobileAds.initialize(splashActivity, new EmptyInitListener(splashActivity));
                        InterstitialAd.load(splashActivity, splashActivity.adsPrefs.gInter1(), splashActivity.adRequest, new LoadAndShowInterstitial1Callback(splashActivity, splashActivity, afterAd));
                    } else {
                        AdsHostActivity.adMobInterstitial1.show(splashActivity);
                        ConstantAds.IS_APP_KILLED = true;
                        ConstantAds.IS_INTER_SHOWING = true;
                        AdsHostActivity.adMobInterstitial1.setFullScreenContentCallback(new FirstStartInterstitial1Callback(splashActivity, afterAd, splashActivity));
                    }
                } else if (splashActivity.adsPrefs.showInter1_fb()) {
                    splashActivity.loadAndShowFbInterstitial1(splashActivity, afterAd);
                } else {
                    // Reached only when no network ad type is enabled; the in-house action also
                    // wraps afterAd.
                    splashActivity.showInHouseInterstitial(splashActivity, new FirstStartInHouseAction(splashActivity, afterAd));
                }
            } else {
                try {
                    // Offline, afterAd runs at once; an exception from it is printed, not
                    // rethrown.
                    afterAd.call();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
            AdsHostActivity.adClickCount++;
        } else {
            final LaterStartNavigation afterAd = new LaterStartNavigation(splashActivity, navigationTask);
            if (AdsHostActivity.isNetworkAvailable(splashActivity)) {
                if (splashActivity.adsPrefs.showAppopen1()) {
                    // Later runs load nothing here: they use the app-open ad already cached in
                    // AdsHostActivity and fall back to the fb interstitial when none is cached.
                    AppOpenAd appOpenAd = AdsHostActivity.appOpenAd1;
                    if (appOpenAd != null) {
                        appOpenAd.show(splashActivity);
                        AdsHostActivity.appOpenAd1.setFullScreenContentCallback(new LaterStartAppOpenCallback(splashActivity, afterAd));
                    } else {
                        splashActivity.showFbInterstitial1(splashActivity, afterAd);
                    }
                } else if (splashActivity.adsPrefs.showInter1()) {
                    // The interstitial follows the same rule: the cached one is shown, or the fb
                    // interstitial is the fallback.
                    InterstitialAd interstitialAd = AdsHostActivity.adMobInterstitial1;
                    if (interstitialAd != null) {
                        interstitialAd.show(splashActivity);
                        ConstantAds.IS_APP_KILLED = true;
                        ConstantAds.IS_INTER_SHOWING = true;
                        AdsHostActivity.adMobInterstitial1.setFullScreenContentCallback(new LaterStartInterstitial1Callback(splashActivity, afterAd));
                    } else {
                        splashActivity.showFbInterstitial1(splashActivity, afterAd);
                    }
                } else if (splashActivity.adsPrefs.showInter1_fb()) {
                    splashActivity.showFbInterstitial1(splashActivity, afterAd);
                } else {
                    splashActivity.showInHouseInterstitial(splashActivity, new LaterStartInHouseAction(splashActivity, afterAd));
                }
            } else {
                try {
                    afterAd.call();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
            AdsHostActivity.adClickCount++;
        }
        return null;
    }
}
