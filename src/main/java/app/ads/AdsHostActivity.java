/*
 * Gives screens a shared ad layer. initAds preloads AdMob interstitial, app-open, rewarded and
 * native ads into static slots. Three step methods (showInterstitialByStep,
 * showRewardInterstitialByStep and runTask) try to show one full-screen ad before running a
 * Callable handed in by the caller. When no cached AdMob ad is usable, showFbInterstitial loads an
 * Audience Network ad, and its failure or switch-off leads to showInHouseInterstitial, whose
 * ActionCallback runs the continuation. ConstantAds.IS_INTER_SHOWING and IS_APP_KILLED are raised
 * by flagShowing just before an AdMob or Audience Network ad shows, and they are lowered again on
 * dismissal.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.newAds2021.adsmodels.AdsPrefernce;
import com.newAds2021.adsmodels.ConstantAds;
import com.newAds2021.nativeadtemplate.TemplateView;
import com.velvono.crickettvbpc.R;

import app.ads.callback.ActionCallback;
import app.ads.callback.ViewVisibility;
import app.ads.network.NetworkReceiver;

import java.util.concurrent.Callable;

/**
 * Base of every screen. Each navigation step runs behind an ad: a cached or freshly loaded AdMob
 * ad, else Audience Network, else the in-house interstitial, and then, always, its continuation.
 * With every ad switched off in AdsPrefernce, or offline, a step runs its continuation at once.
 * Losing the network shows the offline dialog (offlineDialog); regaining it dismisses it.
 */
public class AdsHostActivity extends AppCompatActivity {
    /**
     * Static, so ads loaded by one screen are shared by every screen and outlive it. Null means
     * the slot is empty, or that its ad was taken when it began showing.
     */
    public static InterstitialAd adMobInterstitial1, adMobInterstitial2, adMobInterstitial3;
    public static AppOpenAd appOpenAd1, appOpenAd2;
    public static RewardedAd rewardedAd1, rewardedAd2, rewardedAd3;
    public static NativeAd nativeAd1, nativeAd2, nativeAd3;
    /** Steps taken so far; each step uses slot 1, 2 or 3 in turn. */
    public static int adClickCount;
    /** In-house image shown last (1 to 3); OpenLinkClickListener opens its link. */
    public static int dialogImageIndex;

    public AdsPrefernce adsPrefs;
    public AdsPrefernce prefs;
    public AdsPrefernce remoteConfig;
    public AdRequest adRequest;
    public Dialog offlineDialog;
    public Dialog serviceDialog;
    /**
     * Final and created with the activity, so the listener added in onCreate stays attached across
     * onStop/onStart cycles.
     */
    public final NetworkReceiver networkReceiver = new NetworkReceiver();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All three fields point to one AdsPrefernce instance, so a value read through any of them
        // is the same.
        adsPrefs = prefs = remoteConfig = new AdsPrefernce(this);
        adRequest = new AdRequest.Builder().build();
        // Added once per onCreate. The receiver only delivers events while it is registered,
        // between onStart and onStop.
        networkReceiver.listeners.add(new NetworkReceiver.ConnectionListener() {
            @Override
            public void onConnected() {
                if (offlineDialog != null) offlineDialog.dismiss();
            }

            @Override
            public void onDisconnected() {
                showOfflineDialog();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop keeps the offline dialog tied to the
        // visible screen. The calls must stay paired, because unregisterReceiver throws for a
        // receiver that is not registered.
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    protected void onStop() {
        unregisterReceiver(networkReceiver);
        super.onStop();
    }

    void showOfflineDialog() {
        // Built once, then reused on later disconnects. It cannot be cancelled with back, so only
        // its close button or a reconnect removes it.
        if (offlineDialog == null) {
            offlineDialog = new Dialog(this);
            offlineDialog.setContentView(R.layout.dialog_offline);
            offlineDialog.setCancelable(false);
            offlineDialog.findViewById(R.id.btn_disco_close).setOnClickListener(new DismissOfflineDialogListener(this, this));
        }
        // Skips a closing activity and a dialog that is already showing, so repeated disconnect
        // events do not stack windows.
        if (!isFinishing() && !offlineDialog.isShowing()) offlineDialog.show();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // True only when an active network exists and reports itself connected. The step and
        // preload methods use this as their gate.
        return info != null && info.isConnected();
    }

    /**
     * Runs the continuation directly, printing and swallowing any Exception it throws so the
     * failure does not reach the caller.
     */
    static void proceed(Callable callable) {
        try {
            callable.call();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called right before an AdMob or Audience Network full-screen ad shows. The dismissal
     * callbacks set both flags back to false.
     */
    static void flagShowing() {
        ConstantAds.IS_APP_KILLED = true;
        ConstantAds.IS_INTER_SHOWING = true;
    }

    /** Preloads the ads that are switched on, for the steps to show later. */
    public void initAds(Activity activity) {
        // Offline, nothing is preloaded. A later call repeats the work, and each null check skips
        // a slot that is already filled.
        if (!isNetworkAvailable(activity)) return;
        MobileAds.initialize(activity, new EmptyInitListener(this));
        // Interstitials are preloaded only when this flag is set. Otherwise showInterstitialByStep
        // loads slot 1 on demand, and steps 2 and 3 go to Audience Network.
        if (ConstantAds.preloadInterstitial) {
            loadAdMobInterstitial1();
            loadAdMobInterstitial2();
            loadAdMobInterstitial3();
        }
        if (adsPrefs.showAppopen1() && appOpenAd1 == null)
            AppOpenAd.load(activity, adsPrefs.gAppopen1(), adRequest, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new PreloadAppOpenAd1Callback(this));
        // loadAppOpen2 carries its own switch and empty-slot checks.
        loadAppOpen2();
        if (adsPrefs.on("show_grewarded1") && rewardedAd1 == null)
            RewardedAd.load(activity, adsPrefs.get("g_rewarded1"), adRequest, new PreloadRewardedAd1Callback(this));
        if (adsPrefs.on("show_grewarded2") && rewardedAd2 == null)
            RewardedAd.load(activity, adsPrefs.get("g_rewarded2"), adRequest, new PreloadRewardedAd2Callback(this));
        if (adsPrefs.on("show_grewarded3") && rewardedAd3 == null)
            RewardedAd.load(activity, adsPrefs.get("g_rewarded3"), adRequest, new PreloadRewardedAd3Callback(this));
        if (adsPrefs.on("show_gnative1") && nativeAd1 == null)
            loadNative(adsPrefs.get("g_native1"), new PreloadNativeAd1Listener(this), new PreloadNativeAd1LoadedListener(this));
        if (adsPrefs.on("show_gnative2") && nativeAd2 == null)
            loadNative(adsPrefs.get("g_native2"), new PreloadNativeAd2Listener(this), new PreloadNativeAd2LoadedListener(this));
        if (adsPrefs.showNative3() && nativeAd3 == null)
            loadNative(adsPrefs.gNative3(), new PreloadNativeAd3Listener(this), new PreloadNativeAd3LoadedListener(this));
    }

    public void initScreen(Activity activity) {
        initAds(activity);
    }

    void loadNative(String id, AdListener failed, NativeAd.OnNativeAdLoadedListener loaded) {
        // Builds one AdLoader per call. The loaded listener receives the native ad, and the
        // AdListener receives failures.
        new AdLoader.Builder(this, id).withAdListener(failed).forNativeAd(loaded).build().loadAd(adRequest);
    }

    public void loadAdMobInterstitial1() {
        if (adsPrefs.showInter1() && adMobInterstitial1 == null) loadInterstitial(1, adsPrefs.gInter1());
    }

    public void loadAdMobInterstitial2() {
        if (adsPrefs.on("show_ginter2") && adMobInterstitial2 == null) loadInterstitial(2, adsPrefs.get("g_inter2"));
    }

    public void loadAdMobInterstitial3() {
        if (adsPrefs.on("show_ginter3") && adMobInterstitial3 == null) loadInterstitial(3, adsPrefs.get("g_inter3"));
    }

    void loadInterstitial(final int slot, String id) {
        // Only success is handled. A failed load leaves the slot null, so later steps take the
        // Audience Network path. Any slot number other than 1 or 2 fills slot 3.
        InterstitialAd.load(this, id, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                if (slot == 1) adMobInterstitial1 = ad;
                else if (slot == 2) adMobInterstitial2 = ad;
                else adMobInterstitial3 = ad;
            }
        });
    }

    public void loadAppOpen2() {
        if (!adsPrefs.on("show_gappopen2") || appOpenAd2 != null) return;
        AppOpenAd.load(this, adsPrefs.get("g_appopen2"), adRequest, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd2 = ad;
            }
        });
    }

    public void onInterstitial1Dismissed() {
        // Refills slot 1 after its ad is dismissed; CachedInterstitial1Callback empties the slot
        // as soon as the ad shows.
        loadAdMobInterstitial1();
    }

    public void onInterstitial2Dismissed() {
        loadAdMobInterstitial2();
    }

    public void onInterstitial3Dismissed() {
        loadAdMobInterstitial3();
    }

    /** A navigation step behind interstitial slot 1, 2 or 3, in turn. */
    public void showInterstitialByStep(Activity activity, Callable callable) {
        // Offline, the continuation runs at once and the rotation counter does not move.
        if (!isNetworkAvailable(activity)) {
            proceed(callable);
            return;
        }
        // Post-increment, then modulo 3. Counts 0, 1, 2, 3 give steps 0, 1, 2, 0, so slot 1 serves
        // the 1st, 4th and 7th step. showRewardInterstitialByStep advances the same static
        // counter. Once the count passes Integer.MAX_VALUE it turns negative, the remainder
        // becomes 0, -1 or -2, and the else branch handles the non-zero cases.
        int step = adClickCount++ % 3;
        if (step == 0) {
            // Slot 1 alone loads an AdMob ad on demand when none is cached. With AdMob slot 1
            // switched off, it goes straight to Audience Network slot 1.
            if (!adsPrefs.showInter1()) loadAndShowFbInterstitial1(activity, callable);
            else if (adMobInterstitial1 != null) new ShowInterstitial1Task(this, activity, callable).call();
            else InterstitialAd.load(activity, adsPrefs.gInter1(), adRequest, new LoadAndShowInterstitial1Callback(this, activity, callable));
        } else if (step == 1) {
            // Slots 2 and 3 never load AdMob on demand. Without a cached ad they go to Audience
            // Network for the same slot.
            if (adMobInterstitial2 != null) new ShowInterstitial2Task(this, activity, callable).call();
            else showFbInterstitial2(activity, callable);
        } else {
            if (adMobInterstitial3 != null) new ShowInterstitial3Task(this, activity, callable).call();
            else showFbInterstitial3(activity, callable);
        }
    }

    /** A step behind the rewarded ad of slot 1, 2 or 3 in turn, else that slot's interstitial. */
    public void showRewardInterstitialByStep(Activity activity, Callable callable) {
        if (!isNetworkAvailable(activity)) {
            proceed(callable);
            return;
        }
        int step = adClickCount++ % 3;
        // The callback is chosen by step, and is set on whichever AdMob ad is shown below,
        // rewarded or interstitial.
        FullScreenContentCallback after = step == 0 ? new RewardStepSlot1Callback(this, callable, activity)
                : step == 1 ? new RewardStepSlot2Callback(this, callable, activity) : new RewardStepSlot3Callback(this, callable, activity);
        RewardedAd rewarded = step == 0 ? rewardedAd1 : step == 1 ? rewardedAd2 : rewardedAd3;
        InterstitialAd interstitial = step == 0 ? adMobInterstitial1 : step == 1 ? adMobInterstitial2 : adMobInterstitial3;
        if (rewarded != null) {
            // The rewarded slot is emptied before showing, so a later step does not pick up this
            // ad again. The interstitial slot is not touched here.
            if (step == 0) rewardedAd1 = null;
            else if (step == 1) rewardedAd2 = null;
            else rewardedAd3 = null;
            flagShowing();
            // The reward listener is empty. The step grants nothing and only delays the
            // continuation.
            rewarded.show(activity, rewardItem -> { });
            rewarded.setFullScreenContentCallback(after);
        } else if (interstitial != null) {
            flagShowing();
            interstitial.show(activity);
            interstitial.setFullScreenContentCallback(after);
        } else {
            // No cached AdMob ad, so Audience Network is used for the matching slot. For example,
            // step 2 passes "3".
            showFbInterstitial(activity, String.valueOf(step + 1), new RewardStepFbAction(this, callable));
        }
    }

    /** A step behind whichever full-screen ad is cached: app-open 2, interstitial 3, then 1. */
    public void runTask(Activity activity, Callable callable) {
        if (!isNetworkAvailable(activity)) {
            proceed(callable);
            return;
        }
        // The order is fixed (app-open 2, then interstitial 3, then interstitial 1) and does not
        // read or advance adClickCount.
        if (appOpenAd2 != null) {
            flagShowing();
            appOpenAd2.show(activity);
            appOpenAd2.setFullScreenContentCallback(new CachedAppOpen2Callback(this, callable, activity));
        } else if (adMobInterstitial3 != null) {
            flagShowing();
            adMobInterstitial3.show(activity);
            adMobInterstitial3.setFullScreenContentCallback(new CachedInterstitial3Callback(this, callable, activity));
        } else if (adMobInterstitial1 != null) {
            flagShowing();
            adMobInterstitial1.show(activity);
            adMobInterstitial1.setFullScreenContentCallback(new CachedInterstitial1Callback(this, callable, activity));
        } else {
            // No cached ad and no Audience Network attempt: the in-house ad is the only fallback
            // here.
            showInHouseInterstitial(activity, new CachedAdInHouseAction(this, callable));
        }
    }

    /** No Audience Network ad is kept preloaded: each of these loads one, then shows it. */
    public void loadAndShowFbInterstitial1(Activity activity, Callable callable) {
        showFbInterstitial(activity, "1", new LoadAndShowFbInterstitial1Action(this, callable));
    }

    public void showFbInterstitial1(Activity activity, Callable callable) {
        showFbInterstitial(activity, "1", new ShowFbInterstitial1Action(this, callable));
    }

    public void showFbInterstitial2(Activity activity, Callable callable) {
        showFbInterstitial(activity, "2", new ShowFbInterstitial2Action(this, callable));
    }

    public void showFbInterstitial3(Activity activity, Callable callable) {
        showFbInterstitial(activity, "3", new ShowFbInterstitial3Action(this, callable));
    }

    void showFbInterstitial(final Activity activity, String slot, final ActionCallback then) {
        // Keys are built from the slot string. For example, slot "2" reads "show_ginter2_fb" and
        // "g_inter2_fb". When that switch is off, the in-house ad is next.
        if (!adsPrefs.on("show_ginter" + slot + "_fb")) {
            showInHouseInterstitial(activity, then);
            return;
        }
        // A new Audience Network interstitial is created and loaded on every call, and nothing is
        // cached between steps.
        final com.facebook.ads.InterstitialAd ad = new com.facebook.ads.InterstitialAd(activity, adsPrefs.get("g_inter" + slot + "_fb"));
        ad.loadAd(new InterstitialAdListener() {
            @Override
            public void onAdLoaded(Ad loaded) {
                // The ad is shown as soon as it loads, so the continuation waits for both the load
                // and the dismissal.
                flagShowing();
                ad.show();
            }

            @Override
            public void onInterstitialDismissed(Ad shown) {
                // Lowers the flags raised before showing, then hands over to the callback.
                ConstantAds.IS_APP_KILLED = false;
                ConstantAds.IS_INTER_SHOWING = false;
                then.run();
            }

            @Override
            public void onError(Ad failed, com.facebook.ads.AdError adError) {
                // A load error falls through to the in-house ad, which still runs the callback in
                // the end.
                showInHouseInterstitial(activity, then);
            }
        });
    }

    /**
     * The app's own full-screen ad: one of three stored images in turn; tapping it opens the link
     * OpenLinkClickListener picks, closing it runs the callback. Off unless "is_ih_ads" is set.
     */
    public void showInHouseInterstitial(Activity activity, final ActionCallback callback) {
        // When switched off or the activity is finishing, the callback runs at once so the
        // continuation is not lost.
        if (!adsPrefs.on("is_ih_ads") || activity.isFinishing()) {
            callback.run();
            return;
        }
        // Cycles 1, 2, 3, 1. Starting from 0 gives 0 % 3 + 1 = 1, and from 3 gives 3 % 3 + 1 = 1.
        dialogImageIndex = dialogImageIndex % 3 + 1;
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.dialog_inhouse_interstitial);
        // Not cancelable, so the back key cannot skip it. Only the close button dismisses it and
        // runs the callback.
        dialog.setCancelable(false);
        ImageView image = dialog.findViewById(R.id.ih_image);
        // The image address is read from preferences under "ih_image1", "ih_image2" or
        // "ih_image3".
        Glide.with(activity).load(adsPrefs.get("ih_image" + dialogImageIndex)).into(image);
        image.setOnClickListener(new OpenLinkClickListener(this, adsPrefs));
        dialog.findViewById(R.id.ih_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                callback.run();
            }
        });
        dialog.show();
    }

    /** Fills the container with native slot 1, 2 or 3, else banner slot 1, 2 or 3, if on. */
    public void showNativeAd(View view) {
        // Hidden first; it becomes visible only when a listener shows it, as Banner1Listener does
        // on a successful load.
        view.setVisibility(View.GONE);
        if (!isNetworkAvailable(this)) return;
        if (adsPrefs.on("show_gnative1")) {
            showAdMobNative(adsPrefs.get("g_native1"), nativeAd1, new ScreenNativeAd1Listener(this, view), new ScreenNativeAd1LoadedListener(this, view));
        } else if (adsPrefs.on("show_gnative2")) {
            showAdMobNative(adsPrefs.get("g_native2"), nativeAd2, new ScreenNativeAd2Listener(this, view), new ScreenNativeAd2LoadedListener(this, view));
        } else if (adsPrefs.showNative3()) {
            showAdMobNative(adsPrefs.gNative3(), nativeAd3, new ScreenNativeAd3Listener(this, view), new ScreenNativeAd3LoadedListener(this, view));
        } else {
            // The first banner slot that is switched on is used. If none is on, the container
            // stays hidden.
            for (int slot = 1; slot <= 3; slot++) {
                if (adsPrefs.on("show_gbanner" + slot)) {
                    showAdMobBanner(view, slot);
                    return;
                }
            }
        }
    }

    void showAdMobNative(String id, NativeAd cached, AdListener failed, NativeAd.OnNativeAdLoadedListener loaded) {
        // A cached ad goes straight to the loaded listener with no network request, and the slot
        // is not emptied here.
        if (cached != null) loaded.onNativeAdLoaded(cached);
        else loadNative(id, failed, loaded);
    }

    /** A medium-template container gets the large (rectangle) banner, any other a plain one. */
    void showAdMobBanner(View view, int slot) {
        TemplateView template = view.findViewById(R.id.my_template);
        // For example, a container whose template type name is "medium_template" gets a 300x250
        // rectangle, while any other container, or one with no template, gets a standard banner.
        boolean large = template != null && template.getTemplateTypeName().equals("medium_template");
        AdView adView = new AdView(this);
        adView.setAdUnitId(adsPrefs.get("g_banner" + slot));
        adView.setAdSize(large ? AdSize.MEDIUM_RECTANGLE : AdSize.BANNER);
        // Listeners differ by slot so a load failure falls back to the matching Audience Network
        // banner, the large form with the large AdMob banner.
        if (slot == 1) adView.setAdListener(large ? new LargeBanner1Listener(this, adView, view) : new Banner1Listener(this, adView, view));
        else if (slot == 2) adView.setAdListener(large ? new LargeBanner2Listener(this, adView, view) : new Banner2Listener(this, adView, view));
        else adView.setAdListener(large ? new LargeBanner3Listener(this, adView, view) : new Banner3Listener(this, adView, view));
        ((ViewGroup) view).addView(adView);
        // The view is added to the container before loading, so it is already in place when a
        // listener makes the container visible.
        adView.loadAd(adRequest);
    }

    /** The exit dialog's native ad: AdMob native 3, else Audience Network, else no ad area. */
    public void showAdMobNative3(Dialog dialog, View view) {
        // Only the AdMob branch checks the network. With native 3 off or no network, Audience
        // Network native 3 is tried if its switch is on.
        if (isNetworkAvailable(this) && adsPrefs.showNative3()) {
            showAdMobNative(adsPrefs.gNative3(), nativeAd3, new DialogNativeAdListener(this, dialog), new DialogNativeAdLoadedListener(this, dialog));
        } else if (adsPrefs.showNative3_fb()) {
            showFbNative3InDialog(dialog);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    public void hideBannerContainer() {
        // Null-checked because a layout may lack this container.
        View container = findViewById(R.id.banner_container);
        if (container != null) container.setVisibility(View.GONE);
    }

    public void hideNativeContainer1() {
        View container = findViewById(R.id.native_container1);
        if (container != null) container.setVisibility(View.GONE);
    }

    public void showFbBanner1(View view) {
        showFbBanner(view, "1", com.facebook.ads.AdSize.BANNER_HEIGHT_50, new FbAd1Visibility(this, view));
    }

    public void showFbBanner2(View view) {
        showFbBanner(view, "2", com.facebook.ads.AdSize.BANNER_HEIGHT_50, new FbAd2Visibility(this, view));
    }

    public void showFbBanner3(View view) {
        showFbBanner(view, "3", com.facebook.ads.AdSize.BANNER_HEIGHT_50, new FbAd3Visibility(this, view));
    }

    public void showFbBanner1Large(View view) {
        showFbBanner(view, "1", com.facebook.ads.AdSize.RECTANGLE_HEIGHT_250, new FbAltAd1Visibility(this, view));
    }

    public void showFbBanner2Large(View view) {
        showFbBanner(view, "2", com.facebook.ads.AdSize.RECTANGLE_HEIGHT_250, new FbAltAd2Visibility(this, view));
    }

    public void showFbBanner3Large(View view) {
        showFbBanner(view, "3", com.facebook.ads.AdSize.RECTANGLE_HEIGHT_250, new FbAltAd3Visibility(this, view));
    }

    void showFbBanner(View view, String slot, com.facebook.ads.AdSize size, ViewVisibility result) {
        // When switched off, hide() runs at once and no Audience Network view is created.
        if (!adsPrefs.on("show_gbanner" + slot + "_fb")) {
            result.hide();
            return;
        }
        com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, adsPrefs.get("g_banner" + slot + "_fb"), size);
        ((ViewGroup) view).addView(adView);
        adView.loadAd(fbResult(result));
    }

    public void showFbNative1(View view) {
        showFbNative(view, "native1", new FbAd1Visibility(this, view));
    }

    public void showFbNative2(View view) {
        showFbNative(view, "native2", new FbAd2Visibility(this, view));
    }

    public void showFbNative3(View view) {
        showFbNative(view, "native3", new FbAd3Visibility(this, view));
    }

    /** The Audience Network native-banner placements are stored as its app-open ids. */
    public void showFbAppOpen1Native(View view) {
        showFbNative(view, "appopen1", new FbAltAd1Visibility(this, view));
    }

    public void showFbAppOpen2Native(View view) {
        showFbNative(view, "appopen2", new FbAltAd2Visibility(this, view));
    }

    public void showFbAppOpen3Native(View view) {
        showFbNative(view, "appopen3", new FbAltAd3Visibility(this, view));
    }

    public void showFbNative3InDialog(Dialog dialog) {
        View template = dialog.findViewById(R.id.my_template);
        showFbNative(template, "native3", new FbAltAd2Visibility(this, template));
    }

    public void loadFbAppOpen3InDialog(Dialog dialog) {
        View template = dialog.findViewById(R.id.my_template);
        showFbNative(template, "appopen3", new FbAltAd3Visibility(this, template));
    }

    void showFbNative(View view, String slot, ViewVisibility result) {
        // Keys are built from the slot string. For example, "appopen1" reads "show_gappopen1_fb"
        // and "g_appopen1_fb".
        if (!adsPrefs.on("show_g" + slot + "_fb")) {
            result.hide();
            return;
        }
        new com.facebook.ads.NativeAd(this, adsPrefs.get("g_" + slot + "_fb")).loadAd(fbResult(result));
    }

    static com.facebook.ads.AdListener fbResult(final ViewVisibility result) {
        // Maps an Audience Network load result onto the given ViewVisibility: an error hides and a
        // loaded ad shows.
        return new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError) {
                result.hide();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                result.show();
            }
        };
    }

    /** Offers the update when the stored latest version ("is_update" on) differs from this one. */
    public void checkAppUpdate(String versionName) {
        // Exact string comparison, so "1.2" against a stored "1.2.0" counts as different and
        // offers the update.
        if (!adsPrefs.on("is_update") || versionName.equals(adsPrefs.get("update_version_name"))) return;
        // A new dialog on each call, replacing whatever serviceDialog held before.
        serviceDialog = new Dialog(this);
        serviceDialog.setContentView(R.layout.dialog_update);
        serviceDialog.findViewById(R.id.btn_update_later).setOnClickListener(new DismissUpdateDialogListener(this));
        serviceDialog.show();
    }
}
