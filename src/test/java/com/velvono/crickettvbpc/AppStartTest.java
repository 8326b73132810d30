/*
 * Walks the app from its launcher activity to the home screen, one Robolectric activity at a time.
 * Each screen is set up and given clock time to start its successor. If it starts none, goOn
 * clicks what a user would, and the next started intent is then built into the following activity.
 * The helpers idle, layout and click all act on the main looper, whose Choreographer the test
 * pauses, so frames come only as the clock is stepped. The proxy and ad-config properties are set
 * before the splash is built and restored in the finally block, after the visited screens, home
 * tabs and live match list have been checked.
 */
package com.velvono.crickettvbpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.newAds2021.adsmodels.AdsPrefernce;
import com.velvono.crickettvbpc.activity.DarkSplashActivity;
import com.velvono.crickettvbpc.activity.HomeMultiActivityDark;
import com.velvono.crickettvbpc.prescreen.ActivitWeb;

import app.adapter.MultiMatchAdapter;
import app.livescore.MultiMatchFragment;
import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command: starts the backend stand-in, then the app from its launcher with the remote ad
 * config of ads.config.file (the sample stubs/ads/config.json unless given), screen by screen as the
 * app opens them (choosing like a user where a screen asks), up to the home screen's tabs and live list.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** 20 ms of clock: one frame, so pending layout passes and posted replies run. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    static void layout(View v) {
        // Exact 1080 by 1920 specs force a layout pass, so a RecyclerView binds view holders
        // without a frame.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    static void click(Activity a, int id, String what) {
        System.out.println("  clicks " + what);
        // performClick returns false when the view has no click listener, so a screen that ignores
        // the click fails here.
        assertTrue(a.findViewById(id).performClick());
        idle();
    }

    /** Does what a user does to go on from a screen that waits for one. */
    static void goOn(Activity a) {
        // The branch is chosen by which views the screen has. A screen with recycler_view is a
        // choice list: its first row is picked, then Next is clicked.
        RecyclerView list = a.findViewById(R.id.recycler_view);
        if (list != null) {
            layout(list);
            TextView first = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.label);
            System.out.println("  picks \"" + first.getText() + "\"");
            first.performClick();
            click(a, R.id.rnlNext, "Next");
        } else if (a.findViewById(R.id.lnlNext) != null) {
            // A screen with lnlNext opens its choice box when it was started without extras, and
            // clicks Next when it has extras.
            if (a.getIntent().getExtras() == null) {
                click(a, R.id.lnlSelected, "the choice box");
            } else {
                click(a, R.id.lnlNext, "Next");
            }
        } else if (a.findViewById(R.id.rnlContinue) != null) {
            click(a, R.id.rnlContinue, "Continue");
        } else {
            // Any other screen is left through btnHome.
            click(a, R.id.btnHome, "Home");
        }
    }

    @Test
    public void startReachesHomeScreenShowingTheLiveList() throws Exception {
        // Frames only as the clock moves: the screens' endless pulse animations would keep idle() busy.
        ShadowChoreographer.setPaused(true);
        BackendServer server = BackendServer.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        // A config the caller already set is kept. Otherwise the sample file is used, and finally
        // clears the property again.
        String config = System.getProperty(AdsPrefernce.FILE_PROPERTY);
        System.setProperty(AdsPrefernce.FILE_PROPERTY, config == null ? "stubs/ads/config.json" : config);
        List<Class<?>> screens = new ArrayList<>();
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(DarkSplashActivity.class).setup();
        try {
            // At most 20 screens are walked, so screens that keep opening one another end the test
            // instead of looping forever.
            for (int i = 0; i < 20 && !(screen.get() instanceof HomeMultiActivityDark); i++) {
                Activity a = screen.get();
                screens.add(a.getClass());
                System.out.println("Screen: " + a.getClass().getSimpleName());
                // the splash waits 2 s before its ad step opens the next screen
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(i == 0 ? 3 : 0));
                idle(); // and the ad fallbacks it posts
                // A screen that opened its successor by itself needs no user action.
                Intent next = shadowOf(a).getNextStartedActivity();
                if (next == null) {
                    goOn(a);
                    next = shadowOf(a).getNextStartedActivity();
                }
                assertNotNull("nothing opened after " + a.getClass().getSimpleName(), next);
                // The intent's component names the next class. Building that class with the same
                // intent hands its extras on.
                screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
            }
            HomeMultiActivityDark home = (HomeMultiActivityDark) screen.get();
            System.out.println("Screen: " + home.getClass().getSimpleName());
            // Anything else the home screen starts is only reported, not failed.
            Intent warning = shadowOf(home).getNextStartedActivity();
            if (warning != null) {
                System.out.println("  (it also opened " + warning.getComponent().getShortClassName() + ": the install-source check stays in force)");
            }

            List<CharSequence> tabs = new ArrayList<>();
            BottomNavigationView navigation = home.findViewById(R.id.lin_cricket_bottom_navigation);
            for (int i = 0; i < navigation.getMenu().size(); i++) {
                MenuItem tab = navigation.getMenu().getItem(i);
                // Only visible items count, since the ad config shows or hides some tabs.
                if (tab.isVisible()) tabs.add(tab.getTitle());
            }
            System.out.println("Tabs: " + tabs);
            // the sample config opens the privacy page on the first start and turns the Live TV tab on
            assertTrue(screens.contains(ActivitWeb.class));
            assertTrue(tabs.contains(home.getString(R.string.home_live)));

            idle();
            MultiMatchFragment live = (MultiMatchFragment) home.getSupportFragmentManager().findFragmentByTag("MultipleMatchFragment");
            // Polls at most 200 times, with a 50 ms sleep plus one frame each round, about 10 s,
            // until the live matches have arrived.
            for (int i = 0; i < 200 && live.matches.isEmpty(); i++) {
                Thread.sleep(50);
                idle();
            }
            // Laying the list out binds its rows, so their holders can be read below.
            layout(live.matchList);
            System.out.println("Live list (" + live.matches.size() + " matches):");
            for (int i = 0; i < live.matches.size(); i++) {
                MultiMatchAdapter.Holder row = (MultiMatchAdapter.Holder) live.matchList.findViewHolderForAdapterPosition(i);
                System.out.println("  " + row.title.getText() + " | " + row.teams.getText() + " | " + row.info.getText());
            }
            assertEquals(3, live.matches.size());
            MultiMatchAdapter.Holder first = (MultiMatchAdapter.Holder) live.matchList.findViewHolderForAdapterPosition(0);
            assertEquals("Northport v Eastvale, 2nd T20", first.title.getText().toString());
            assertEquals("Northport vs Eastvale", first.teams.getText().toString());
        } finally {
            // Runs even when an assertion fails. It tears down the last screen built, stops the
            // server and restores the properties.
            screen.pause().stop().destroy();
            server.stop();
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
            if (config == null) System.clearProperty(AdsPrefernce.FILE_PROPERTY);
        }
    }
}
