/*
 * Checks the ad steps hosted in DarkSplashActivity under Robolectric by counting how often each
 * step runs its continuation in the shared runs counter. Queued ad loads fail or dialogs appear
 * only when idle() drains the main looper. setUp clears AdsHostActivity's static click counter,
 * image index and both cached interstitials before it builds the activity, because those statics
 * outlive a single test. Ads are switched on by writing booleans into the MyAdsPrefrence
 * preferences, which the steps read. The tests cover ads off and on, a cached interstitial that
 * cannot show, the in-house interstitial with its links, and the offline dialog driven by
 * connectivity broadcasts.
 */
package app.ads;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.velvono.crickettvbpc.R;
import com.velvono.crickettvbpc.activity.DarkSplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The ad steps of AdsHostActivity, hosted in the launcher activity (the prescreen activities pulse
 * their views forever, which never lets Robolectric's looper go idle).
 */
@RunWith(RobolectricTestRunner.class)
public class AdStepsTest {
    /**
     * Rebuilt by setUp before every test, so no dialog or receiver state carries over.
     */
    DarkSplashActivity activity;
    /**
     * JUnit makes a new test instance per test method, so this counter starts at zero in each
     * test.
     */
    final AtomicInteger runs = new AtomicInteger();

    @Before
    public void setUp() {
        // These are statics shared by every host activity, so a value left by an earlier test
        // would change which slot or image a step picks.
        AdsHostActivity.adClickCount = 0;
        AdsHostActivity.dialogImageIndex = 0;
        AdsHostActivity.adMobInterstitial1 = AdsHostActivity.adMobInterstitial2 = null;
        // setup() drives the activity through create, start and resume, so its receivers and views
        // exist before a step is called.
        activity = Robolectric.buildActivity(DarkSplashActivity.class).setup().get();
    }

    /** Switches the given ads on, as the stored ad settings would. */
    void adsOn(String... keys) {
        // The file name must match the one the ad code reads. commit() writes synchronously, so
        // the switched-on keys are visible to the very next call.
        SharedPreferences.Editor e = activity.getSharedPreferences("MyAdsPrefrence", Context.MODE_PRIVATE).edit();
        for (String k : keys) e.putBoolean(k, true);
        e.commit();
    }

    static void idle() {
        // Runs the main-looper tasks that are due now without advancing the clock; the failure
        // callbacks of queued ad loads run here.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void interstitialStepRunsItsContinuationWithAdsOffAndOn() {
        // With no slot switched on, the step calls the continuation before it returns, so the
        // count is already 1 without idling.
        activity.showInterstitialByStep(activity, runs::incrementAndGet);
        assertEquals(1, runs.get());

        // Every slot on, AdMob and Audience Network: each fails, then the continuation runs.
        adsOn("show_ginter1", "show_ginter2", "show_ginter3", "show_ginter1_fb", "show_ginter2_fb", "show_ginter3_fb");
        // Three calls. Each call leaves the count unchanged until idle() lets the queued load
        // failures run. For example, on step 2 the count reads 1 after the call and 2 after
        // idling.
        for (int step = 2; step <= 4; step++) {
            activity.showInterstitialByStep(activity, runs::incrementAndGet);
            assertEquals(step - 1, runs.get());
            idle();
            assertEquals(step, runs.get());
        }
    }

    @Test
    public void rewardStepRunsItsContinuationWithAdsOffAndOn() {
        // With reward ads off the continuation runs synchronously, as with the interstitial step.
        activity.showRewardInterstitialByStep(activity, runs::incrementAndGet);
        assertEquals(1, runs.get());

        adsOn("show_ginter1", "show_ginter1_fb", "show_grewarded1");
        // initScreen is called with the reward slot on, and idle() lets whatever it queued settle
        // before the step.
        activity.initScreen(activity);
        idle();
        // Zeroes the shared click counter so the step below starts from the same count whatever
        // initScreen did.
        AdsHostActivity.adClickCount = 0;
        activity.showRewardInterstitialByStep(activity, runs::incrementAndGet);
        // The continuation is held while the ad path is tried and runs only once the looper has
        // drained.
        assertEquals(1, runs.get());
        idle();
        assertEquals(2, runs.get());
    }

    @Test
    public void secondInterstitialThatFailsToShowDropsOnlyItself() {
        InterstitialAd first = new InterstitialAd();
        AdsHostActivity.adMobInterstitial1 = first;
        AdsHostActivity.adMobInterstitial2 = new InterstitialAd();
        // Both cached ads are bare, unloaded objects, and the counter is at 1. The asserts expect
        // the second one to be cleared after it fails to show, the first to stay the same object,
        // and the continuation to run exactly once.
        AdsHostActivity.adClickCount = 1;
        activity.showRewardInterstitialByStep(activity, runs::incrementAndGet);
        idle();
        assertNull(AdsHostActivity.adMobInterstitial2);
        assertSame(first, AdsHostActivity.adMobInterstitial1);
        assertEquals(1, runs.get());
    }

    @Test
    public void runTaskRunsItsContinuationWithAdsOffAndOn() {
        // Ads are off, so runTask continues at once.
        activity.runTask(activity, runs::incrementAndGet);
        assertEquals(1, runs.get());

        adsOn("show_ginter1", "show_ginter3", "show_gappopen2", "is_ih_ads");
        // initAds reads the switched-on keys, including the in-house flag, and idle() lets its
        // work finish before runTask.
        activity.initAds(activity);
        idle();
        activity.runTask(activity, runs::incrementAndGet);
        // With these settings runTask shows the in-house dialog and holds the continuation until
        // that dialog closes.
        Dialog inHouse = ShadowDialog.getLatestDialog();
        assertTrue(inHouse.isShowing());
        assertEquals(1, runs.get());
        // The close button both dismisses the dialog and runs the held continuation, taking the
        // count from 1 to 2.
        inHouse.findViewById(R.id.ih_close).performClick();
        assertFalse(inHouse.isShowing());
        assertEquals(2, runs.get());
    }

    @Test
    public void failedAdMobThenAudienceNetworkEndInTheInHouseInterstitial() {
        adsOn("show_ginter1", "show_ginter1_fb", "is_ih_ads");
        SharedPreferences p = activity.getSharedPreferences("MyAdsPrefrence", Context.MODE_PRIVATE);
        // extra_para3 is the link the in-house image opens when show_loading_fb is off.
        p.edit().putString("extra_para3", "https://offer.example/a").commit();

        activity.showInterstitialByStep(activity, runs::incrementAndGet);
        // No dialog exists right after the call; the in-house interstitial appears only after
        // idle() lets both queued network-ad failures run.
        assertNull(ShadowDialog.getLatestDialog());
        idle();
        Dialog inHouse = ShadowDialog.getLatestDialog();
        assertTrue(inHouse.isShowing());
        // The continuation waits while the in-house dialog is up.
        assertEquals(0, runs.get());

        // The image opens the link the stored settings pick.
        inHouse.findViewById(R.id.ih_image).performClick();
        // The image click starts an ACTION_VIEW intent whose data is the stored extra_para3 link.
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://offer.example/a", link.getDataString());

        // With show_loading_fb the shown image's index picks the link: image 2 of 3 opens
        // g_rewardinter1_fb.
        p.edit().putBoolean("show_loading_fb", true).putString("g_rewardinter1_fb", "https://offer.example/2").commit();
        // Closing runs the continuation that the first step held.
        inHouse.findViewById(R.id.ih_close).performClick();
        assertFalse(inHouse.isShowing());
        assertEquals(1, runs.get());
        // Zeroes the counter again so the second step walks the slots from the same starting count
        // as the first.
        AdsHostActivity.adClickCount = 0;
        activity.showInterstitialByStep(activity, runs::incrementAndGet);
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.ih_image).performClick();
        // The link now comes from g_rewardinter1_fb, selected through the shown image's index.
        assertEquals("https://offer.example/2", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void offlineDialogComesAndGoesWithTheNetwork() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the connected network can be restored at the end of the test.
        NetworkInfo connected = cm.getActiveNetworkInfo();
        // The active network is replaced with a disconnected Wi-Fi network before the broadcast,
        // so the receiver reads a disconnected state.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        // The connectivity broadcast carrying the no-connectivity extra is what drives the
        // activity to show offlineDialog once the looper runs.
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
                .putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, true));
        idle();
        assertTrue(activity.offlineDialog.isShowing());

        // Offline, a step runs its continuation at once even with ads on.
        adsOn("show_ginter1", "show_ginter1_fb", "is_ih_ads");
        // Even with every relevant key on, the step sees no network and runs the continuation
        // synchronously.
        activity.showInterstitialByStep(activity, runs::incrementAndGet);
        assertEquals(1, runs.get());

        // Restoring the saved network info and sending the broadcast again with the extra false
        // makes the activity dismiss offlineDialog.
        shadowOf(cm).setActiveNetworkInfo(connected);
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
                .putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false));
        idle();
        assertFalse(activity.offlineDialog.isShowing());
    }
}
