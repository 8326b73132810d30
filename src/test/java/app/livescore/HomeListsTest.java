/*
 * Drives HomeMultiActivityDark against a backend.BackendServer reached through the HTTP proxy
 * system properties on the loopback address. It checks the bottom-navigation tabs, the live,
 * upcoming and result lists with their polling, paging and refresh indicators, and the footer
 * banner and exit dialog. The Choreographer is paused in setUp, so view animations advance only
 * when idle() steps the clock by 20 ms. waitFor alternates real sleeps, which let the network
 * threads deliver their answers, with those clock steps. openHome expects WarningActivity to be
 * started first. tearDown destroys the current controller, stops the server and clears the proxy
 * settings.
 */
package app.livescore;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.velvono.crickettvbpc.R;
import com.velvono.crickettvbpc.activity.DarkHomeActivity;
import com.velvono.crickettvbpc.activity.HomeMultiActivityDark;
import com.velvono.crickettvbpc.activity.WarningActivity;
import com.velvono.crickettvbpc.model.newclasss.PojoMatchMulti;
import com.velvono.crickettvbpc.model.newclasss.PojoUpcomingGet;

import org.junit.After;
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

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class HomeListsTest {
    /**
     * Port 0 lets the system pick a free port; port() reads it back for the proxy setting.
     */
    private backend.BackendServer server;
    /**
     * Kept so tearDown can end the lifecycle of the last opened screen; a test that opens the home
     * screen twice must destroy the first one itself.
     */
    private ActivityController<HomeMultiActivityDark> controller;
    private HomeMultiActivityDark home;

    @Before
    public void setUp() throws Exception {
        // Frames then run only as the clock is stepped, so the endlessly pulsing views cannot keep
        // the looper busy forever.
        ShadowChoreographer.setPaused(true);
        server = backend.BackendServer.start(0);
        // Requests to any host that go through the default proxy selection reach the test server
        // instead.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    @After
    public void tearDown() {
        // The controller is null when a test ends before openHome runs.
        if (controller != null) controller.pause().stop().destroy();
        server.stop();
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /** Runs the main looper for 20 ms of clock: the home lists' q1/q2 pulse forever, so frames must not run unbounded. */
    private static void idle() {
        // Advances the paused clock by 20 ms and runs every task that falls due within that time,
        // including at most a few animation frames.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // 100 rounds of 50 ms sleep is about five seconds of real time.
        waitFor(done, 100);
    }

    private static void waitFor(BooleanSupplier done, int times) throws InterruptedException {
        // Stops early once done is true but never asserts, so callers check the condition
        // themselves afterwards.
        for (int i = 0; i < times && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
    }

    /** Starts the home screen; its install-source check sends WarningActivity first. */
    private void openHome() {
        controller = Robolectric.buildActivity(HomeMultiActivityDark.class).setup();
        home = controller.get();
        // getNextStartedActivity consumes that intent, so later reads in a test see only the
        // activities started by their own taps.
        assertEquals(WarningActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    private Fragment selectTab(int id) {
        ((BottomNavigationView) home.findViewById(R.id.lin_cricket_bottom_navigation)).setSelectedItemId(id);
        idle();
        return home.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    private static int rows(RecyclerView list) {
        // A list whose adapter is not set yet counts as zero rows, so wait conditions can poll it
        // safely.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, with meta state 0. The event is recycled after
        // dispatch because it comes from the shared pool.
        MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(e);
        e.recycle();
    }

    /** The laid-out row at position, after one more frame. */
    private static View row(RecyclerView list, int position) {
        // One more clock step lets a pending layout run; findViewByPosition returns null for a row
        // that is not laid out.
        idle();
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** Taps the list's row at position and returns the activity it started. */
    private Intent tapRow(RecyclerView list, int position) {
        View row = row(list, position);
        // getLeft and getTop are relative to the list, and the events are sent to the list, so the
        // point is the row's centre in the list's own coordinates. For example, a row at top 100
        // with height 50 gives y = 125.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        // A down followed by an up at the same point is read as a tap by the list's touch
        // handling.
        touch(list, MotionEvent.ACTION_DOWN, x, y);
        touch(list, MotionEvent.ACTION_UP, x, y);
        idle();
        // Returns null when the tap started nothing.
        return shadowOf(home).getNextStartedActivity();
    }

    private static void storeAdSetting(String key, String value) {
        // Ad settings are stored as strings here, in the same MyAdsPrefrence file that the ad code
        // reads.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyAdsPrefrence", Context.MODE_PRIVATE)
                .edit().putString(key, value).commit();
    }

    @Test
    public void homeSwapsTabsShowsLiveTabOnlyWhenSwitchedOnFooterAndExitDialog() throws Exception {
        // A footer switch of "1", plus an image and a redirect, in the app preferences makes the
        // home screen show the footer banner.
        RuntimeEnvironment.getApplication().getSharedPreferences("CRIC-LIVE-APP-EM-WIN", Context.MODE_PRIVATE).edit()
                .putString("starMainfooter", "1").putString("starMainfooterurl", "http://images.example/f.png")
                .putString("starMainfooterredirect", "http://scores.example/promo").commit();
        openHome();
        BottomNavigationView navigation = home.findViewById(R.id.lin_cricket_bottom_navigation);
        // Without the g_rewardinter2 setting the live tab stays hidden.
        assertFalse(navigation.getMenu().findItem(R.id.navigation_live).isVisible());
        // The score tab's MultiMatchFragment is the first content shown.
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof MultiMatchFragment);
        assertTrue(selectTab(R.id.navigation_result) instanceof MatchResultFragment);
        assertTrue(selectTab(R.id.navigation_upcoming) instanceof UpcomingMatchesFragment);
        assertTrue(selectTab(R.id.navigation_updates) instanceof NewsFragment);
        assertTrue(selectTab(R.id.navigation_score) instanceof MultiMatchFragment);

        View footer = home.findViewById(R.id.lin_cricket_ad_CustomeFooter);
        assertEquals(View.VISIBLE, footer.getVisibility());
        // Clicking the footer opens the stored redirect as the data of the started intent.
        footer.performClick();
        assertEquals("http://scores.example/promo", shadowOf(home).getNextStartedActivity().getDataString());

        // Back shows the exit dialog, which can appear only after a few loop rounds, hence the
        // wait.
        home.onBackPressed();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.tvNo).performClick();
        assertFalse(exit.isShowing());
        // The first screen is torn down here because the next openHome replaces the controller and
        // tearDown destroys only that one.
        controller.pause().stop().destroy();

        // The value "1" for g_rewardinter2 is what makes the live tab visible when the home screen
        // opens.
        storeAdSetting("g_rewardinter2", "1");
        openHome();
        assertTrue(((BottomNavigationView) home.findViewById(R.id.lin_cricket_bottom_navigation)).getMenu().findItem(R.id.navigation_live).isVisible());
        assertTrue(selectTab(R.id.navigation_live) instanceof LiveCategoryFragment);
    }

    /** Opens the score tab and waits for the LiveLine list. */
    private MultiMatchFragment liveList() throws Exception {
        openHome();
        MultiMatchFragment fragment = (MultiMatchFragment) home.getSupportFragmentManager().findFragmentById(R.id.main_container);
        // The server's live answer holds three matches.
        waitFor(() -> rows(fragment.matchList) == 3);
        assertEquals(3, rows(fragment.matchList));
        return fragment;
    }

    @Test
    public void liveMatchesArePolledShownStoredAndOpenTheMatch() throws Exception {
        MultiMatchFragment fragment = liveList();
        assertFalse(fragment.refreshLayout.isRefreshing());
        assertEquals("Northport v Eastvale, 2nd T20",
                ((TextView) row(fragment.matchList, 0).findViewById(R.id.tvMatchTitle)).getText().toString());
        // After the live answer the stored footer values are the ones the server sent, not the
        // ones an earlier test wrote.
        assertEquals("http://images.example/ManagePlaying/footer.png", fragment.prefs.getString("starMainfooterurl", ""));
        assertEquals("http://scores.example/promo", fragment.prefs.getString("starMainfooterredirect", ""));
        // The count must grow by at least two, which shows repeated polls rather than the single
        // first load.
        int polls = fragment.pollCount;
        waitFor(() -> fragment.pollCount > polls + 1);
        assertTrue(fragment.pollCount > polls + 1);

        Intent open = tapRow(fragment.matchList, 0);
        assertEquals(DarkHomeActivity.class.getName(), open.getComponent().getClassName());
        // The tap passes the match id, the title without its series part, the type and the format
        // as extras.
        assertEquals("101", open.getStringExtra("MatchId"));
        assertEquals("Northport v Eastvale", open.getStringExtra("Match"));
        assertEquals("Live", open.getStringExtra("MatchType"));
        assertEquals("T20", open.getStringExtra("MatchT"));
    }

    @Test
    public void matchClickTitleParsing() throws Exception {
        MultiMatchFragment fragment = liveList();
        // The listener is built on the fragment and called with a null view, because it reads the
        // row by position from fragment.matches, as the row appended below shows.
        MatchClickListener listener = new MatchClickListener(fragment);
        // "Team v Team,C.RR:...|..." keeps the part before C.RR without its last character.
        listener.onItemClick(null, 1);
        assertEquals("Westhill v Southbay", shadowOf(home).getNextStartedActivity().getStringExtra("Match"));
        // An empty jsondata opens the match as a result under its list title.
        listener.onItemClick(null, 2);
        Intent empty = shadowOf(home).getNextStartedActivity();
        assertEquals("Result", empty.getStringExtra("MatchType"));
        assertEquals("Lakeside v Hillcrest, 1st ODI", empty.getStringExtra("Match"));
        assertEquals("103", empty.getStringExtra("MatchId"));
        // A title holding "Match" keeps what stands before it.
        fragment.matches.add(new Gson().fromJson("{\"Matchid\":\"9\",\"Matchtype\":\"ODI\",\"jsondata\":"
                + "\"{\\\"jsondata\\\":{\\\"title\\\":\\\"Asia Cup Match 4|x\\\"}}\"}", PojoMatchMulti.class));
        listener.onItemClick(null, 3);
        Intent match = shadowOf(home).getNextStartedActivity();
        assertEquals("Asia Cup ", match.getStringExtra("Match"));
        assertEquals("Live", match.getStringExtra("MatchType"));
    }

    @Test
    public void upcomingListPollsLiveRowsAndFailedAnswerStopsRefresh() throws Exception {
        openHome();
        UpcomingMatchesFragment upcoming = (UpcomingMatchesFragment) selectTab(R.id.navigation_upcoming);
        // Both the adapter and the backing list must hold three entries before the rows are
        // checked.
        waitFor(() -> rows(upcoming.matchList) == 3 && upcoming.matches.size() == 3);
        assertEquals(3, rows(upcoming.matchList));
        assertEquals(3, upcoming.matchAdapter.getItemCount());
        assertFalse(upcoming.refreshLayout.isRefreshing());
        View row = row(upcoming.matchList, 0);
        assertEquals("Northport vs Westhill", ((TextView) row.findViewById(R.id.tvMatchTeams)).getText().toString());
        assertEquals("2026-12-15 09:00, Riverside Ground", ((TextView) row.findViewById(R.id.tvMatchInfo)).getText().toString());

        // The live rows are fetched again each second; the live data's footer switch "1" shows the banner after the third poll.
        View footer = home.findViewById(R.id.lin_cricket_ad_CustomeFooter);
        // The banner is hidden until the live data's footer switch has been read.
        assertEquals(View.GONE, footer.getVisibility());
        // Emptying the list lets the wait observe a later poll refilling it.
        upcoming.matches.clear();
        waitFor(() -> upcoming.matches.size() == 3 && upcoming.pollCount > 3);
        assertEquals(3, upcoming.matches.size());
        assertEquals(View.VISIBLE, footer.getVisibility());

        // With the server down, the fresh fragment created by switching away and back starts a
        // load that fails.
        server.stop();
        selectTab(R.id.navigation_result);
        UpcomingMatchesFragment failed = (UpcomingMatchesFragment) selectTab(R.id.navigation_upcoming);
        // The spinner is on as soon as the new fragment starts its request.
        assertTrue(failed.refreshLayout.isRefreshing());
        waitFor(() -> !failed.refreshLayout.isRefreshing());
        assertFalse(failed.refreshLayout.isRefreshing());
        // The failed answer adds no rows.
        assertEquals(0, rows(failed.matchList));
        server = backend.BackendServer.start(0);
        // Leaving the tab stops the poll.
        selectTab(R.id.navigation_result);
        int polls = failed.pollCount;
        // A condition that is never true makes this a fixed wait: 30 rounds of about 1.5 s of real
        // time and 600 ms of clock. The poll count must not move during it.
        waitFor(() -> false, 30);
        assertEquals(polls, failed.pollCount);
    }

    @Test
    public void unreadableItemOrRefusedAnswerStillEndsTheRefresh() throws Exception {
        MultiMatchFragment fragment = liveList();
        ArrayList<PojoMatchMulti> answer = new ArrayList<>(fragment.matches);
        // A record with no jsondata is inserted at index 1 to check that one unreadable item does
        // not stop the rest.
        answer.add(1, new Gson().fromJson("{\"Matchid\":\"9\",\"Matchtype\":\"ODI\"}", PojoMatchMulti.class));
        // A one-element array, because the anonymous observer cannot change a local int.
        int[] changes = {0};
        fragment.matchAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        fragment.refreshLayout.setRefreshing(true);
        // The callback is fed a successful answer directly; the null call shows the call object is
        // not needed here. The answer is stored whole (four items) with a single data-set change,
        // and the refresh ends.
        new MultiMatchCallback(fragment).onResponse(null, Response.success(answer));
        assertEquals(4, fragment.matches.size());
        assertEquals(1, changes[0]);
        assertFalse(fragment.refreshLayout.isRefreshing());

        UpcomingMatchesFragment upcoming = (UpcomingMatchesFragment) selectTab(R.id.navigation_upcoming);
        upcoming.refreshLayout.setRefreshing(true);
        // An answer with success false still stops the spinner and shows the load-failure toast.
        new UpcomingMatchCallback(upcoming).onResponse(null, Response.success(new Gson().fromJson("{\"success\":false}", PojoUpcomingGet.class)));
        assertFalse(upcoming.refreshLayout.isRefreshing());
        assertEquals("Could not load data, please try again.", ShadowToast.getTextOfLatestToast());
    }

    private MatchResultFragment resultList() throws Exception {
        openHome();
        MatchResultFragment results = (MatchResultFragment) selectTab(R.id.navigation_result);
        // The first results page holds ten matches.
        waitFor(() -> rows(results.recyclerView) == 10);
        assertEquals(10, rows(results.recyclerView));
        return results;
    }

    @Test
    public void resultsFirstPageOpensMatchAsResult() throws Exception {
        MatchResultFragment results = resultList();
        // Scrolling to the first row makes sure it is laid out for the tap.
        results.recyclerView.scrollToPosition(0);
        idle();
        Intent open = tapRow(results.recyclerView, 0);
        assertEquals(DarkHomeActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("104", open.getStringExtra("MatchId"));
        assertEquals("Result", open.getStringExtra("MatchType"));
        assertEquals("Test", open.getStringExtra("MatchT"));
        assertEquals("Ashford v Brookfield, 3rd Test", open.getStringExtra("Match"));
    }

    /** Drags from the middle of the layout by dy pixels and releases. */
    private static void pull(SwipyRefreshLayout layout, float dy) {
        // Starting at the centre, a positive dy drags down and a negative dy drags up. Two move
        // steps let the layout pass its drag threshold before release.
        float x = layout.getWidth() / 2f, y = layout.getHeight() / 2f;
        touch(layout, MotionEvent.ACTION_DOWN, x, y);
        touch(layout, MotionEvent.ACTION_MOVE, x, y + dy / 2);
        touch(layout, MotionEvent.ACTION_MOVE, x, y + dy);
        touch(layout, MotionEvent.ACTION_UP, x, y + dy);
    }

    @Test
    public void pullAtBottomLoadsNextPagesOnly() throws Exception {
        MatchResultFragment results = resultList();
        RecyclerView list = results.recyclerView;
        SwipyRefreshLayout swipe = results.refreshLayout;
        // A pull at the top loads nothing.
        list.scrollToPosition(0);
        idle();
        // A downward drag at the top of the list must not load a page.
        pull(swipe, 200);
        waitFor(() -> false, 20);
        assertEquals(10, rows(list));
        assertFalse(swipe.isRefreshing());

        list.scrollToPosition(9);
        idle();
        // At the last row the list cannot scroll further down, which is the state in which an
        // upward pull loads the next page.
        assertFalse(list.canScrollVertically(1));
        pull(swipe, -200);
        // The second page adds two matches, taking ten rows to twelve.
        waitFor(() -> rows(list) == 12);
        assertEquals(12, rows(list));
        assertEquals("211", results.matches.get(11).getMatchId() + "");
        assertFalse(swipe.isRefreshing());

        // Past the last page the answer is empty: the list stays and the indicator stops.
        list.scrollToPosition(11);
        idle();
        // The next page is empty, so the rows stay at twelve, the page counter reads 3 and the
        // spinner stops.
        pull(swipe, -200);
        waitFor(() -> false, 20);
        assertEquals(12, rows(list));
        assertEquals(3, results.page);
        assertFalse(swipe.isRefreshing());
    }
}
