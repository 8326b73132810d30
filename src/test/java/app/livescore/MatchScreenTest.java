/*
 * Opens DarkHomeActivity with the extras a match list sends, then checks each tab against
 * backend.BackendServer: live score, playing XI for limited-overs and Test matches, stats, and
 * odds. It also feeds the live-score callback hand-built answers to check how titles, run rates
 * and chase targets are parsed. Setup pauses the Choreographer and routes HTTP through the server
 * as a proxy, as the home-list tests do. Here waitFor asserts its condition, so a timeout fails
 * the test at once. pull reaches the layout's private listener by reflection, because setting the
 * refreshing state from code does not call it.
 */
package app.livescore;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mindorks.placeholderview.ExpandablePlaceHolderView;
import com.sun.net.httpserver.HttpServer;
import com.velvono.crickettvbpc.R;
import com.velvono.crickettvbpc.activity.DarkHomeActivity;
import com.velvono.crickettvbpc.model.OddsMatch;
import com.velvono.crickettvbpc.model.newclasss.PojoLiveGet;
import com.velvono.crickettvbpc.utility.CricketExpert;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.function.BooleanSupplier;

import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class MatchScreenTest {
    private backend.BackendServer server;
    /**
     * Set by open; each call builds a new activity.
     */
    private DarkHomeActivity activity;

    @Before
    public void setUp() throws Exception {
        // The ad areas pulse forever (AnimUtils.scaleIn), so frames run only as the clock steps.
        ShadowChoreographer.setPaused(true);
        server = backend.BackendServer.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        // Requests use the proxy port, which single tests repoint at other servers or at port 1.
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // Fails the test if the condition is still false after about five seconds of real time.
        assertTrue(done.getAsBoolean());
    }

    /** Opens the match screen with the extras the match lists put, then the given tab. */
    private <T extends Fragment> T open(String id, String type, String format, int tab, Class<T> kind) throws InterruptedException {
        // The same four extras that the list taps put: MatchId, Match, MatchType and MatchT.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DarkHomeActivity.class)
                .putExtra("MatchId", id).putExtra("Match", "A match").putExtra("MatchType", type).putExtra("MatchT", format);
        activity = Robolectric.buildActivity(DarkHomeActivity.class, intent).setup().get();
        TabLayout tabs = activity.findViewById(R.id.match_tabs);
        // The tab is clicked only when it is not already selected.
        if (tabs.getSelectedTabPosition() != tab) tabs.getTabAt(tab).view.performClick();
        // Waits until the container holds a fragment of the wanted kind whose view exists, so its
        // fields can be read.
        waitFor(() -> kind.isInstance(current()) && current().getView() != null);
        return kind.cast(current());
    }

    private Fragment current() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.match_container);
    }

    /** What a pull on the layout does: the spinner shows and the registered listener runs. */
    private static void pull(SwipeRefreshLayout swipe) throws Exception {
        // setRefreshing(true) alone does not notify the listener, so the private field is read and
        // called by hand.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void liveLineShowsTheMatchAndPolls() throws Exception {
        LiveScoreFragment live = open("101", "Live", "T20", 0, LiveScoreFragment.class);
        // The title is set only when the first answer arrives.
        waitFor(() -> live.tvTitle.getText().length() > 0);
        assertEquals("Northport v Eastvale", text(live.tvTitle));
        assertEquals("150/3", text(live.tvWicketA));
        assertEquals("Overs (15.3)", text(live.tvOversLabel));
        assertEquals("R. Dale", text(live.tvBatsmanA));
        assertEquals("150.0", text(live.tvStrikeA));
        assertEquals("120.0", text(live.tvStrikeB));
        assertEquals("K. Osei", text(live.tvBowler));
        // Six ball views are expected in ballsLayout for the answer served for match 101.
        assertEquals(6, live.ballsLayout.getChildCount());
        assertEquals("47", text(live.tvRateB));
        assertEquals(View.VISIBLE, live.layoutOdi.getVisibility());
        // The footer redirect from the live answer is stored in the CricketExpert singleton's
        // preferences.
        assertEquals("http://scores.example/promo", CricketExpert.getInstance().preferences.getString("starMainfooterredirect", ""));

        // The second poll reaches the expert timer (2) and opens the expert popup.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        // Pull to refresh asks again and stops the spinner.
        live.tvTitle.setText("");
        pull(live.swipeRefresh);
        // The spinner is already off right after the pull, before the new answer has arrived.
        assertTrue(!live.swipeRefresh.isRefreshing());
        waitFor(() -> live.tvTitle.getText().length() > 0);

        // With the filter box checked the poll asks nothing.
        live.checkBox.performClick();
        live.tvTitle.setText("");
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(6));
        Thread.sleep(500);
        shadowOf(getMainLooper()).idle();
        assertEquals("", text(live.tvTitle));
    }

    @Test
    public void playingXiSplitsTheTeamsIntoTabs() throws Exception {
        PlayingXiFragment xi = open("101", "Live", "T20", 1, PlayingXiFragment.class);
        // The team B page is taken before its data arrives; the wait checks that its list and
        // adapter exist.
        TeamBFragment teamBPage = (TeamBFragment) xi.fragments.get(1);
        waitFor(() -> xi.tabLayout.getTabCount() == 2 && teamBPage.teamRecycler != null && teamBPage.teamRecycler.getAdapter() != null);
        RecyclerView teamB = teamBPage.teamRecycler;
        // Tab titles are the name and the short code in brackets, followed by a trailing space.
        assertEquals("Northport (NOR) ", xi.tabLayout.getTabAt(0).getText().toString());
        assertEquals("Eastvale (EAS) ", xi.tabLayout.getTabAt(1).getText().toString());
        assertEquals(3, teamB.getAdapter().getItemCount());

        // Selecting the second tab moves the pager, and its rows are laid out once the wait
        // passes.
        xi.tabLayout.getTabAt(1).view.performClick();
        assertEquals(1, xi.viewPager.getCurrentItem());
        waitFor(() -> teamB.getChildCount() == 3);
        assertEquals("S. Lund", text(teamB.getChildAt(1).findViewById(R.id.player_name)));

        // A refresh renames the two tabs instead of adding more.
        RecyclerView.Adapter<?> before = teamB.getAdapter();
        pull(xi.swipeRefresh);
        waitFor(() -> teamB.getAdapter() != before && !xi.swipeRefresh.isRefreshing());
        assertEquals(2, xi.tabLayout.getTabCount());
    }

    @Test
    public void playingXiRefreshEndsOnARefusalAndAFailureAfterLeavingIsDropped() throws Exception {
        PlayingXiFragment xi = open("101", "Live", "T20", 1, PlayingXiFragment.class);
        waitFor(() -> xi.tabLayout.getTabCount() == 2 && !xi.swipeRefresh.isRefreshing());

        // An API that answers every request with success false.
        HttpServer refusing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        refusing.createContext("/", exchange -> {
            byte[] body = "{\"success\":false}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        refusing.start();
        // Only the proxy port changes, so the refresh request goes to the refusing server.
        System.setProperty("http.proxyPort", String.valueOf(refusing.getAddress().getPort()));
        pull(xi.swipeRefresh);
        waitFor(() -> !xi.swipeRefresh.isRefreshing());
        // A success-false answer ends the spinner and shows the load-failure toast.
        assertEquals("Could not load data, please try again.", ShadowToast.getTextOfLatestToast());
        refusing.stop(0);

        // The user picks another tab before the request fails.
        System.setProperty("http.proxyPort", "1");
        // The load starts the spinner at once and returns before the request fails.
        xi.loadPlayingXi();
        assertTrue(xi.swipeRefresh.isRefreshing());
        ((TabLayout) activity.findViewById(R.id.match_tabs)).getTabAt(0).view.performClick();
        // Runs the tab switch's transaction now, so the fragment is detached before its request
        // fails.
        activity.getSupportFragmentManager().executePendingTransactions();
        assertFalse(xi.isAdded());
        // The failure that arrives after the fragment has left must still turn the spinner off.
        waitFor(() -> !xi.swipeRefresh.isRefreshing());
    }

    @Test
    public void popupAdIsDroppedWhenTheScreenIsLeft() throws Exception {
        LiveScoreFragment live = open("0", "Live", "T20", 0, LiveScoreFragment.class);
        // Remembered so that any dialog opened later would show up as a different latest dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        live.showPopupAd("", "http://scores.example/promo");
        activity.finish();
        // 1100 ms of clock passes after finish(); the latest dialog must still be the one from
        // before, so no popup appeared.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertSame(before, ShadowDialog.getLatestDialog());
    }

    @Test
    public void aTestMatchGroupsPlayersByInnings() throws Exception {
        TestMatchPlayingXiFragment xi = open("104", "Live", "Test", 1, TestMatchPlayingXiFragment.class);
        ExpandablePlaceHolderView list = xi.placeHolderView;
        waitFor(() -> list.getChildCount() > 0);
        // Four sections (side x inning), each a header, its two rows in reverse order and a footer.
        assertEquals(16, list.getChildCount());
        HashSet<String> headers = new HashSet<>();
        for (int s = 0; s < 16; s += 4) {
            String header = text(list.getChildAt(s));
            headers.add(header);
            String[] expected = header.startsWith("Ashford (ASH)") ? new String[]{"O. Baker", "H. Quinn"} : new String[]{"C. Wren", "N. Ortiz"};
            // A section's rows stay hidden until its header is clicked.
            assertEquals(View.GONE, list.getChildAt(s + 1).getVisibility());
            list.getChildAt(s).performClick();
            for (int r = 0; r < 2; r++) {
                assertEquals(View.VISIBLE, list.getChildAt(s + 1 + r).getVisibility());
                assertEquals(expected[r], text(list.getChildAt(s + 1 + r).findViewById(R.id.row_name)));
            }
        }
        // Four distinct headers, one for each side and innings pair.
        assertTrue(headers.contains("Ashford (ASH) · Innings 2") && headers.contains("Brookfield (BRK) · Innings 1") && headers.size() == 4);
    }

    @Test
    public void statsShowOneTabPerNamedStatOrTheNoDataView() throws Exception {
        MatchStatsFragment stats = open("101", "Live", "T20", 2, MatchStatsFragment.class);
        // Two stat tabs are expected, and at least one page view must exist before its content is
        // read.
        waitFor(() -> stats.tabLayout.getTabCount() == 2 && stats.viewPager.getChildCount() > 0);
        assertEquals("Northport v Eastvale, 2nd T20", text(stats.matchDetail));
        assertEquals("Venue", stats.tabLayout.getTabAt(1).getText().toString());
        WebView page = (WebView) stats.viewPager.getChildAt(0);
        // The first page is a WebView whose loaded HTML holds that stat's text.
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("Northport 3 wins"));

        // Match 103 has no stats, so the no-data view replaces the main layout.
        MatchStatsFragment empty = open("103", "Live", "ODI", 2, MatchStatsFragment.class);
        waitFor(() -> empty.noDataLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.mainLayout.getVisibility());
    }

    @Test
    public void oddsShowOnePagePerInningsAndFailuresSayWhy() throws Exception {
        MatchDetailsFragment odds = open("101", "Live", "T20", 3, MatchDetailsFragment.class);
        // The odds rows are split into two lists by innings: the first holds rows whose
        // isfirstinning is "1", the second all other rows.
        waitFor(() -> odds.innings.get(0).size() + odds.innings.get(1).size() == 2);
        for (int i = 0; i < 2; i++)
            for (OddsMatch.Matchst row : odds.innings.get(i))
                assertEquals(i == 0, "1".equals(row.getIsfirstinning()));

        TabLayout tabs = odds.getView().findViewById(R.id.odds_tabs);
        tabs.getTabAt(1).view.performClick();
        assertEquals(1, odds.viewPager.getCurrentItem());
        RecyclerView second = odds.pages.get(1);
        // The second page's list shows one row per odds row of the second innings.
        waitFor(() -> second.getChildCount() == odds.innings.get(1).size());
        OddsMatch.Matchst row = odds.innings.get(1).get(0);
        // A row's rate text is the two rates joined by "-".
        assertEquals(row.getMrateA() + "-" + row.getMrateB(), text(second.getChildAt(0).findViewById(R.id.odds_rate)));

        server.stop();
        // With the server stopped and the port set to 1, the refresh fails to connect.
        System.setProperty("http.proxyPort", "1");
        pull(odds.swipeRefresh);
        // A connection failure gives the weak-connection toast, not the load-failure toast, and
        // ends the spinner.
        waitFor(() -> "Internet connection is weak, please try again.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!odds.swipeRefresh.isRefreshing());
    }

    /** A LiveLine_Match answer whose jsondata carries the given title and extra keys. */
    private static Response<ArrayList<PojoLiveGet>> answer(String title, String extra) {
        // extra is placed just before the closing brace, so it must start with a comma. A later
        // matchtype in it replaces the base value, as the Test case below relies on.
        JsonObject data = JsonParser.parseString("{\"appversion\":\"1\",\"matchtype\":\"T20\",\"teamA\":\"India\",\"TeamBBanner\":\"b.png\","
                + "\"score\":\"4\",\"wicketA\":\"150/3\",\"wicketB\":\"180/5\",\"oversA\":\"15.3\",\"oversB\":\"45,30|12,10\","
                + "\"batsman\":\"A|B\",\"bowler\":\"C\"" + extra + "}").getAsJsonObject();
        data.addProperty("title", title);
        JsonObject row = new JsonObject();
        // jsondata is a string that holds an object, which in turn wraps the data under a jsondata
        // key, so the callback has to parse twice.
        row.addProperty("jsondata", "{\"jsondata\":" + data + "}");
        row.addProperty("jsonruns", "{\"jsonruns\":{\"summary\":\"s\"}}");
        ArrayList<PojoLiveGet> list = new ArrayList<>();
        list.add(new Gson().fromJson(row, PojoLiveGet.class));
        return Response.success(list);
    }

    @Test
    public void titleCarriesTheRunRates() throws Exception {
        LiveScoreFragment live = open("0", "Live", "T20", 0, LiveScoreFragment.class);
        LiveScoreCallback callback = new LiveScoreCallback(live);
        // The title "India v Aus,C.RR:5.4,R.RR:7.2|1st ODI" splits into the teams before the first
        // comma, a current rate of 5.4 and a required rate of 7.2.
        callback.onResponse(null, answer("India v Aus,C.RR:5.4,R.RR:7.2|1st ODI", ""));
        assertEquals("India v Aus", text(live.tvTitle));
        assertEquals("C.RR(5.4)", text(live.tvCrr));
        assertEquals("RR(7.2)", text(live.tvRr));
        // With no R.RR part, the required rate shows as 0.0.
        callback.onResponse(null, answer("India v Aus,C.RR:6.1|1st ODI", ""));
        assertEquals("C.RR(6.1)", text(live.tvCrr));
        assertEquals("RR(0.0)", text(live.tvRr));
        // A Test matchtype shows the Test layout and hides the limited-overs one.
        callback.onResponse(null, answer("England v Aus|1st Test", ",\"matchtype\":\"Test\""));
        assertEquals("England v Aus", text(live.tvTitle));
        assertEquals(View.VISIBLE, live.layoutTest.getVisibility());
        assertEquals(View.GONE, live.layoutOdi.getVisibility());
    }

    @Test
    public void needsToWinCountsRunsAndBallsLeft() throws Exception {
        LiveScoreFragment live = open("0", "Live", "T20", 0, LiveScoreFragment.class);
        LiveScoreCallback callback = new LiveScoreCallback(live);
        callback.onResponse(null, answer("India v Aus|1st ODI", ",\"totalballs\":\"120\""));
        assertEquals(View.VISIBLE, live.tvNeeds.getVisibility());
        // The expected values match 180 + 1 − 150 = 31 runs from wicketB and wicketA, and 120 −
        // (15×6 + 3) = 27 balls from totalballs and oversA 15.3.
        assertEquals("India needs 31 runs in 27 balls to win", text(live.tvNeeds));
        // With totalballs at 0, the needs line is hidden.
        callback.onResponse(null, answer("India v Aus|1st ODI", ",\"totalballs\":\"0\""));
        assertEquals(View.GONE, live.tvNeeds.getVisibility());
    }
}
