/*
 * Robolectric tests of the home screen's news tab and the news details screen, run against a local
 * backend on a free port that the app reaches through HTTP proxy system properties. Each test
 * opens the home activity fresh through openNewsTab. That method selects the news tab, runs one
 * frame, then polls until the shared progress dialog in AnimUtils is no longer showing. Because
 * setUp pauses the Choreographer, frames and layout happen only when the tests step the main
 * looper clock or measure and lay views out themselves, as row does. tearDown stops the server and
 * clears the proxy properties that setUp installed.
 */
package app.livescore;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velvono.crickettvbpc.R;
import com.velvono.crickettvbpc.activity.HomeMultiActivityDark;
import com.velvono.crickettvbpc.news.ActivityDetailsNews;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.ui.AnimUtils;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    private backend.BackendServer server;
    private ActivityController<HomeMultiActivityDark> controller;
    private HomeMultiActivityDark home;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server take any free port, and port() then reports the real one for both
        // the proxy and the stored app URL.
        server = backend.BackendServer.start(0);
        // With the proxy set to the server's port, plain HTTP from the app reaches the local
        // backend whatever host a request names.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        // Writes the base URL the app reads from its preferences; the failed-request test later
        // overwrites it with a closed port.
        storeAppUrl("http://127.0.0.1:" + server.port() + "/api/");
        // Drops a dialog left by an earlier test, so loading() starts out false.
        AnimUtils.progressDialog = null;
        // The screens' pulse animations never end: frames come only when the clock is moved.
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void tearDown() {
        // Tears down the last activity that openNewsTab built before the server goes away.
        if (controller != null) controller.pause().stop().destroy();
        server.stop();
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    private static void storeAppUrl(String appUrl) {
        // commit() writes synchronously, so the values are in place before the activity that reads
        // them is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("CRIC-LIVE-APP-EM-WIN", Context.MODE_PRIVATE)
                .edit().putString("app_url", appUrl).putString("api_key", "test-key").commit();
    }

    /**
     * Polls at most 100 times. Each round sleeps 50 ms of real time for background work, then runs
     * 20 ms of main-looper clock so posted replies are delivered, about 5 s in all. If the
     * condition never holds it returns quietly, and the assertions that follow report the failure.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /**
     * A null dialog counts as not loading, so this is false before any request has shown one.
     */
    private static boolean loading() {
        return AnimUtils.progressDialog != null && AnimUtils.progressDialog.isShowing();
    }

    /** Opens the home screen's news tab and waits for the news request to end. */
    private NewsFragment openNewsTab() throws InterruptedException {
        // Destroys any earlier home activity so only one is alive, since the offline test opens
        // the tab twice.
        if (controller != null) controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(HomeMultiActivityDark.class).setup();
        home = controller.get();
        ((BottomNavigationView) home.findViewById(R.id.lin_cricket_bottom_navigation)).setSelectedItemId(R.id.navigation_updates);
        // One 20 ms step lets the fragment transaction commit before the fragment is looked up in
        // main_container.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        NewsFragment fragment = (NewsFragment) home.getSupportFragmentManager().findFragmentById(R.id.main_container);
        waitFor(() -> !loading());
        return fragment;
    }

    /** The row at pos, after laying the list out (frames are paused). */
    private static View row(RecyclerView list, int pos) {
        // With frames paused, nothing binds rows, so this measures and lays the list out by hand
        // at 1080 by 4000 pixels. findViewHolderForAdapterPosition gives null for a position that
        // this layout did not bind.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void newsTabListsItemsOrShowsOfflineAlert() throws Exception {
        // The current network is saved first so it can be restored for the online half.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // With no active network the tab shows the alert, and newsItems stays null, as asserted
        // below.
        shadowOf(cm).setActiveNetworkInfo(null);
        NewsFragment offline = openNewsTab();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No Internet Connection!", shadowOf(alert).getTitle().toString());
        assertNull(offline.newsItems);

        shadowOf(cm).setActiveNetworkInfo(online);
        NewsFragment fragment = openNewsTab();
        RecyclerView list = fragment.newsList;
        // The backend's news feed yields three items.
        assertEquals(3, list.getAdapter().getItemCount());
        View first = row(list, 0);
        assertEquals(fragment.newsItems.get(0).getTitle(), text(first, R.id.introTv));
        assertEquals(fragment.newsItems.get(0).getDescription(), text(first, R.id.hlineTv));
        String pubdate = fragment.newsItems.get(0).getPubdate();
        // The time label is the pubdate without its last nine characters. For a 25-character value
        // in the ISO form used in the last test, the first 16 characters remain, dropping the
        // seconds and the UTC offset.
        assertEquals(pubdate.substring(0, pubdate.length() - 9), text(first, R.id.timeTv));
    }

    @Test
    public void tapOpensDetailsWithParagraphsOrEmptyView() throws Exception {
        NewsFragment fragment = openNewsTab();
        // Both outcomes are counted, so the final assertion proves the feed holds at least one
        // page with paragraphs and at least one without.
        int withParagraphs = 0, empty = 0;
        for (int pos = 0; pos < fragment.newsItems.size(); pos++) {
            row(fragment.newsList, pos).performClick();
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            Intent intent;
            // Skips any other activity the home screen started before the details screen.
            do {
                intent = shadowOf(home).getNextStartedActivity();
            } while (!intent.getComponent().getClassName().equals(ActivityDetailsNews.class.getName()));
            assertEquals(fragment.newsItems.get(pos).getGuid(), intent.getStringExtra("news_url"));
            assertEquals("Others", intent.getStringExtra("type"));
            // Robolectric does not start activities itself, so the details screen is built from
            // the captured intent.
            ActivityDetailsNews details = Robolectric.buildActivity(ActivityDetailsNews.class, intent).setup().get();
            waitFor(() -> !loading());
            int n = details.detailItems.size();
            if (n > 0) {
                withParagraphs++;
                assertEquals(View.VISIBLE, details.contentView.getVisibility());
                assertEquals(View.GONE, details.emptyView.getVisibility());
                assertEquals(n, details.detailsRecycler.getAdapter().getItemCount());
                String shown = text(row(details.detailsRecycler, 0), R.id.detailsNewsTv);
                // The first paragraph is shown as plain text with its p tags gone.
                assertTrue(!shown.isEmpty() && !shown.contains("<p>"));
            } else {
                empty++;
                assertEquals(View.VISIBLE, details.emptyView.getVisibility());
                assertEquals(View.GONE, details.contentView.getVisibility());
            }
        }
        assertTrue(withParagraphs > 0 && empty > 0);
    }

    @Test
    public void failedRequestOrMissingKeyOnlyClosesDialog() throws Exception {
        // Binds a free port and closes it again, so nothing this test started listens there and
        // the news request cannot connect.
        int closedPort;
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        storeAppUrl("http://127.0.0.1:" + closedPort + "/api/");
        NewsFragment fragment = openNewsTab();
        assertFalse(loading());
        // The failed request leaves an empty list rather than null, and no adapter is set.
        assertEquals(0, fragment.newsItems.size());
        assertNull(fragment.newsList.getAdapter());

        // Shows the dialog again so the listener can be seen closing it.
        AnimUtils.showProgressDialog(home);
        // Feeds a reply straight to the listener. The first entry has every field and the second
        // only a title. The assertions expect just one item kept, the dialog closed, and still no
        // adapter.
        new NewsListResponseListener(fragment).onResponse(new JSONObject("{\"espn_news\":[{\"title\":\"t\",\"description\":\"d\","
                + "\"image\":\"i\",\"guid\":\"g\",\"pubdate\":\"2026-12-13T03:46:13+00:00\"},{\"title\":\"t2\"}]}"));
        assertFalse(loading());
        assertEquals(1, fragment.newsItems.size());
        assertNull(fragment.newsList.getAdapter());
    }
}
