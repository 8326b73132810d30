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

    public SplashAdTask(DarkSplashActivity DarkSplashActivity) {
        this.splashActivity = DarkSplashActivity;
    }

    @Override // java.util.concurrent.Callable
    public Void call() {
        AdsHostActivity DarkSplashActivity = splashActivity;
        final SplashNavigationTask navigationTask = new SplashNavigationTask(this);
        if (DarkSplashActivity.adsPrefs.appRunCount() == 1) {
            final FirstStartNavigation file = new FirstStartNavigation(DarkSplashActivity, (Callable<Void>) navigationTask);
            // The first enabled option wins, checked in order: app-open, AdMob interstitial, FB
            // interstitial, then in-house.
            if (AdsHostActivity.isNetworkAvailable(DarkSplashActivity)) {
                if (DarkSplashActivity.adsPrefs.showAppopen1()) {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    AppOpenAd.load(DarkSplashActivity, DarkSplashActivity.adsPrefs.gAppopen1(), adRequest, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new FirstStartAppOpenLoadCallback(DarkSplashActivity, (Callable<Void>) file, DarkSplashActivity));
                } else if (DarkSplashActivity.adsPrefs.showInter1()) {
                    // With no cached interstitial, MobileAds is initialized and a new one is
                    // loaded. Its callback carries the navigation.
                    if (AdsHostActivity.adMobInterstitial1 == null) {
                        MobileAds.initialize(DarkSplashActivity, new EmptyInitListener(DarkSplashActivity));
                        InterstitialAd.load(DarkSplashActivity, DarkSplashActivity.adsPrefs.gInter1(), DarkSplashActivity.adRequest, new LoadAndShowInterstitial1Callback(DarkSplashActivity, DarkSplashActivity, file));
                    } else {
                        AdsHostActivity.adMobInterstitial1.show(DarkSplashActivity);
                        // These global flags are set on every path that uses the cached
                        // adMobInterstitial1.
                        ConstantAds.IS_APP_KILLED = true;
                        ConstantAds.IS_INTER_SHOWING = true;
                        AdsHostActivity.adMobInterstitial1.setFullScreenContentCallback(new FirstStartInterstitial1Callback(DarkSplashActivity, (Callable<Void>) file, DarkSplashActivity));
                    }
                } else if (DarkSplashActivity.adsPrefs.showInter1_fb()) {
                    DarkSplashActivity.loadAndShowFbInterstitial1(DarkSplashActivity, file);
                } else {
                    DarkSplashActivity.showInHouseInterstitial(DarkSplashActivity, new FirstStartInHouseAction(DarkSplashActivity, (Callable<Void>) file));
                }
            } else {
                try {
                    // Offline, navigation runs at once. Any exception from it is only printed.
                    file.call();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
            // Counted once per call on every path, whatever the network or ad outcome.
            AdsHostActivity.adClickCount++;
        } else {
            final LaterStartNavigation file2 = new LaterStartNavigation(DarkSplashActivity, (Callable<Void>) navigationTask);
            if (AdsHostActivity.isNetworkAvailable(DarkSplashActivity)) {
                if (DarkSplashActivity.adsPrefs.showAppopen1()) {
                    // On later runs, a missing cached ad falls back to the FB interstitial even
                    // when only app-open or AdMob is enabled.
                    AppOpenAd appOpenAd = AdsHostActivity.appOpenAd1;
                    if (appOpenAd != null) {
                        appOpenAd.show(DarkSplashActivity);
                        AdsHostActivity.appOpenAd1.setFullScreenContentCallback(new LaterStartAppOpenCallback(DarkSplashActivity, (Callable<Void>) file2));
                    } else {
                        DarkSplashActivity.showFbInterstitial1(DarkSplashActivity, file2);
                    }
                } else if (DarkSplashActivity.adsPrefs.showInter1()) {
                    InterstitialAd interstitialAd = AdsHostActivity.adMobInterstitial1;
                    if (interstitialAd != null) {
                        interstitialAd.show(DarkSplashActivity);
                        ConstantAds.IS_APP_KILLED = true;
                        ConstantAds.IS_INTER_SHOWING = true;
                        AdsHostActivity.adMobInterstitial1.setFullScreenContentCallback(new LaterStartInterstitial1Callback(DarkSplashActivity, (Callable<Void>) file2));
                    } else {
                        DarkSplashActivity.showFbInterstitial1(DarkSplashActivity, file2);
                    }
                } else if (DarkSplashActivity.adsPrefs.showInter1_fb()) {
                    DarkSplashActivity.showFbInterstitial1(DarkSplashActivity, file2);
                } else {
                    DarkSplashActivity.showInHouseInterstitial(DarkSplashActivity, new LaterStartInHouseAction(DarkSplashActivity, (Callable<Void>) file2));
                }
            } else {
                try {
                    file2.call();
                } catch (Exception exception2) {
                    exception2.printStackTrace();
                }
            }
            AdsHostActivity.adClickCount++;
        }
        return null;
    }
}
