/*
 * Walks the app's first-run screens under Robolectric, from the splash through the optional
 * privacy page, site selection, and the country and language pickers to the dashboard, checking
 * each screen's guards, dialogs and timers. Each test builds a screen either directly or from the
 * Intent the previous screen started, so each step is checked as the app reached it. The static
 * helpers share the main looper: idle() runs what is already due, and idleFor() moves the clock
 * forward for delayed work such as the splash timer and the tagline. Preferences written during a
 * test stay visible to later splash runs in that same test.
 */
package com.velvono.crickettvbpc.prescreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.velvono.crickettvbpc.R;
import com.velvono.crickettvbpc.activity.DarkSplashActivity;
import com.velvono.crickettvbpc.activity.DashBoardActivityDark;
import com.velvono.crickettvbpc.activity.HomeMultiActivityDark;
import com.velvono.crickettvbpc.utility.CricketExpert;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    /** AnimUtils' pulses never end: frames then only run as time is advanced. */
    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true);
    }

    /**
     * Runs only the main-looper tasks already due at the current clock time; work posted with a
     * delay waits until idleFor advances the clock.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen `from` opened last must be `cls`; it is started the way the app started it. */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        // setup() takes the new screen through create, start, resume and making it visible.
        return Robolectric.buildActivity(cls, started(from, cls)).setup().get();
    }

    static Intent started(Activity from, Class<?> cls) {
        // Idling first means a start that the screen posted to the looper, rather than made inside
        // the click, is recorded before it is read.
        idle();
        // Each call takes the oldest start not yet read, so calls in a row see starts in the order
        // they happened. With none queued this is null and getComponent below throws, which fails
        // the test.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static void click(Activity a, int id) {
        // performClick returns true only when a click listener ran, so this fails on a view with
        // no listener. Idling afterwards lets whatever the listener posted run.
        assertTrue(a.findViewById(id).performClick());
        idle();
    }

    /** Taps the label of row `row` in the activity's list. */
    static void pick(Activity a, int row) {
        RecyclerView list = a.findViewById(R.id.recycler_view);
        // Laying the list out at a fixed 1080 by 1920 size makes it create view holders for the
        // rows that fit. findViewHolderForAdapterPosition gives null for a row that is not laid
        // out, so row must be one of those shown.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.label).performClick();
        idle();
    }

    static DarkSplashActivity splash() {
        DarkSplashActivity splash = Robolectric.buildActivity(DarkSplashActivity.class).setup().get();
        // Moves the clock forward three seconds so the splash's delayed step runs. The assertion
        // needs the splash to have finished within that time, and its started Intent is left for
        // next() to read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.isFinishing());
        return splash;
    }

    @Test
    public void startOpensPrivacyPageBelowRunThresholdThenSiteSelection() {
        // Robolectric created the application class named in the manifest.
        assertTrue(RuntimeEnvironment.getApplication() instanceof CricketExpert);
        // Defaults: no privacy page.
        next(splash(), ActivitSiteSelection.class);
        // With these two values stored, the next two splash runs open the privacy page and the
        // third goes back to site selection. The same stored values therefore give different
        // screens, so some state kept from one splash run to the next decides it.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyAdsPrefrence", Context.MODE_PRIVATE).edit()
                .putString("extra_para1", "1").putString("extra_para4_fb", "2").commit();
        next(splash(), ActivitWeb.class);
        next(splash(), ActivitWeb.class);
        next(splash(), ActivitSiteSelection.class);
    }

    @Test
    public void privacyPageContinuesAndBackWalksHistoryThenExitDialog() {
        ActivitWeb web = Robolectric.buildActivity(ActivitWeb.class).setup().get();
        // Continue starts site selection, and the back handling below is then checked on the same
        // page, which is still open.
        click(web, R.id.rnlContinue);
        started(web, ActivitSiteSelection.class);

        WebView webView = web.findViewById(R.id.webview);
        // The page loads the app's privacy policy link string.
        assertEquals(web.getString(R.string.privacypolicy_link), shadowOf(webView).getLastLoadedUrl());
        // Two history entries give the WebView a page to go back to, so the first back press goes
        // back once and opens no dialog.
        shadowOf(webView).pushEntryToHistory(web.getString(R.string.privacypolicy_link));
        shadowOf(webView).pushEntryToHistory("https://example.org/second");
        web.onBackPressed();
        idle();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(1, shadowOf(webView).getGoBackInvocations());

        // After that one goBack the shadow has no earlier entry left, so this press opens the exit
        // dialog instead.
        web.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // tvNo only closes the dialog and the page stays open; the next back press opens a fresh
        // dialog, and its tvYes finishes the page.
        dialog.findViewById(R.id.tvNo).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(web.isFinishing());

        web.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvYes).performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void siteChipsChangeColourAndContinueOpensCountry() {
        ActivitSiteSelection site = Robolectric.buildActivity(ActivitSiteSelection.class).setup().get();
        Chip chip = site.findViewById(R.id.chipVimeo);
        click(site, R.id.chipVimeo);
        assertTrue(chip.isChecked());
        assertEquals(site.getColor(R.color.lightBlue), chip.getChipBackgroundColor().getDefaultColor());
        assertEquals(site.getColor(R.color.white), chip.getTextColors().getDefaultColor());
        click(site, R.id.chipVimeo);
        assertFalse(chip.isChecked());
        assertEquals(site.getColor(R.color.default_bmb_shadow_color), chip.getChipBackgroundColor().getDefaultColor());
        assertEquals(site.getColor(R.color.black), chip.getTextColors().getDefaultColor());
        // Continue opens the country screen even with no chip checked, since the chip was
        // unchecked just before.
        click(site, R.id.rnlContinue);
        started(site, ActivitShowCountry.class);
    }

    @Test
    public void pulseAndTaglineEndWithTheirScreens() {
        ActivityController<ActivitSiteSelection> site = Robolectric.buildActivity(ActivitSiteSelection.class).setup();
        ActivityController<DashBoardActivityDark> dash = Robolectric.buildActivity(DashBoardActivityDark.class).setup();
        View badge = site.get().findViewById(R.id.q1);
        TextView title = dash.get().titleView;
        // Destroying both screens must stop the badge pulse and the tagline timer.
        site.pause().stop().destroy();
        dash.pause().stop().destroy();
        // The first eight seconds let anything queued before destroy run out. If a pulse or
        // tagline step were still running, the values set next would be overwritten during the
        // second eight seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        badge.setScaleX(0.5f);
        title.setText("gone");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertEquals(0.5f, badge.getScaleX(), 0f);
        assertEquals("gone", title.getText().toString());
    }

    @Test
    public void countryMustBePickedBeforeLanguage() {
        ActivitShowCountry show = Robolectric.buildActivity(ActivitShowCountry.class).setup().get();
        // Next with no country chosen shows a toast and starts nothing.
        click(show, R.id.lnlNext);
        assertEquals("Please select country!!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(show).getNextStartedActivity());

        click(show, R.id.lnlSelected);
        ActivitCountryListy list = next(show, ActivitCountryListy.class);
        // Clears the earlier toast, so the assertion below can only pass on a toast shown by the
        // list screen.
        ShadowToast.reset();
        click(list, R.id.rnlNext);
        assertEquals("Please select country!!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(list).getNextStartedActivity());

        // Adapter position 2, the third row, is the one whose choice shows as Germany.
        pick(list, 2);
        click(list, R.id.rnlNext);
        // The list hands the choice back by starting the country screen anew, and that new screen
        // shows it in tvName.
        ActivitShowCountry chosen = next(list, ActivitShowCountry.class);
        assertEquals("Germany", ((TextView) chosen.findViewById(R.id.tvName)).getText().toString());
        click(chosen, R.id.lnlNext);
        started(chosen, ActivitShowLang.class);
    }

    @Test
    public void languageMustBePickedBeforeDashboard() {
        ActivitShowLang show = Robolectric.buildActivity(ActivitShowLang.class).setup().get();
        click(show, R.id.lnlNext);
        assertEquals("Please select language!!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(show).getNextStartedActivity());

        click(show, R.id.lnlSelected);
        ActivitLanguageList list = next(show, ActivitLanguageList.class);
        // As with countries, the old toast is cleared so only the list's own toast counts.
        ShadowToast.reset();
        click(list, R.id.rnlNext);
        assertEquals("Please select language!!", ShadowToast.getTextOfLatestToast());

        // Position 3, the fourth row, is the language shown as বাংলা.
        pick(list, 3);
        click(list, R.id.rnlNext);
        ActivitShowLang chosen = next(list, ActivitShowLang.class);
        assertEquals("বাংলা", ((TextView) chosen.findViewById(R.id.tvName)).getText().toString());
        click(chosen, R.id.lnlNext);
        started(chosen, DashBoardActivityDark.class);
    }

    @Test
    public void dashboardCyclesTaglineReachesHomeAndLinksAndExits() {
        DashBoardActivityDark dash = Robolectric.buildActivity(DashBoardActivityDark.class).setup().get();
        assertEquals("It's All About Cricket", dash.titleView.getText().toString());
        // The tagline is read only at 0, 1 and 7 seconds: it has changed after one second and
        // shows the first text again after seven.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Live Score", dash.titleView.getText().toString());
        for (int i = 0; i < 6; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("It's All About Cricket", dash.titleView.getText().toString());

        // Each getNextStartedActivity below takes the next start in order: home first, then the
        // policy link, then the share chooser.
        click(dash, R.id.btnHome);
        started(dash, HomeMultiActivityDark.class);
        click(dash, R.id.btnPolicy);
        Intent policy = shadowOf(dash).getNextStartedActivity();
        // For the policy start only the data string is checked, not a target class.
        assertEquals(dash.getString(R.string.privacypolicy_link), policy.getDataString());
        click(dash, R.id.btnShare);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(dash).getNextStartedActivity().getAction());

        // Back opens the exit dialog straight away here; tvNo keeps the dashboard open and tvYes
        // finishes it.
        dash.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tvNo).performClick();
        assertFalse(dialog.isShowing());
        dash.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvYes).performClick();
        assertTrue(dash.isFinishing());
    }
}
