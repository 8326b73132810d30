/*
 * Shows a test match's playing XI, grouped by team and innings, in an expandable list inside a
 * pull-to-refresh layout. onCreateView wires the refresh listener and calls loadPlayers, which
 * posts DarkHomeActivity.matchId through the Retrofit client and, on success, rebuilds the fields
 * below from the response. The key map decides which sections are drawn, and the four team lists
 * supply each section's rows. Every successful load clears the view and replaces all collections,
 * so the refresh listener can call loadPlayers again at any time.
 */
package app.livescore;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velvono.crickettvbpc.R;
import com.velvono.crickettvbpc.activity.DarkHomeActivity;
import com.velvono.crickettvbpc.model.newclasss.PojoAllPlayersGet;
import com.velvono.crickettvbpc.utility.CricketExpert;
import com.mindorks.placeholderview.ExpandablePlaceHolderView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.ui.views.PlayerRowView;
import app.ui.views.SectionFooterView;
import app.ui.views.TeamHeaderView;

public class TestMatchPlayingXiFragment extends CricketBaseFragment {

    /**
     * Every player of the last successful response, in response order.
     */
    public ArrayList<PojoAllPlayersGet.PlayerStats> allPlayers;
    public Context activityContext;
    /**
     * Maps "<team side>-<inning>" to one player of that group; the value seeds the section header
     * and the key picks which team list is drawn.
     */
    public HashMap<String, PojoAllPlayersGet.PlayerStats> playersByKey;
    public ExpandablePlaceHolderView placeHolderView;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Players are split by side and inning: inning 1 goes to a first list, any other inning value,
     * such as 3, to the matching second list.
     */
    public ArrayList<PojoAllPlayersGet.PlayerStats> teamAFirstXi;
    public ArrayList<PojoAllPlayersGet.PlayerStats> teamASecondXi;
    public ArrayList<PojoAllPlayersGet.PlayerStats> teamBFirstXi;
    public ArrayList<PojoAllPlayersGet.PlayerStats> teamBSecondXi;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.playing_xi_test, container, false);
        SharedPreferences sharedPreferences = CricketExpert.getInstance().sharedPreferences;
        // Captured once here; the network callbacks use it for their toasts.
        this.activityContext = getActivity();
        this.placeHolderView = (ExpandablePlaceHolderView) view.findViewById(R.id.lin_cricket_expandableView);
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.lin_cricket_swipe_RefreshLayout);
        this.swipeRefresh = swipeRefreshLayout;
        // Setting the listener before the first load lets each pull rerun loadPlayers through
        // TestMatchPlayingXiRefreshListener.
        swipeRefreshLayout.setOnRefreshListener(new TestMatchPlayingXiRefreshListener(this));
        loadPlayers();
        return view;
    }

    /**
     * Requests the player list for DarkHomeActivity.matchId. Does nothing when getActivity() is null and
     * shows a toast when offline. Any exception thrown while starting the request is swallowed.
     */
    public void loadPlayers() {
        try {
            if (getActivity() != null) {
                if (isNetworkAvailable()) {
                    // Shown before the request so the spinner covers the whole round trip; the
                    // handled outcomes below hide it again.
                    showRefresh(this.swipeRefresh);
                    HashMap<String, String> postParam = new HashMap<>();
                    // Sent as a string form value, e.g. a matchId of 42 becomes "42".
                    postParam.put("MatchId", "" + DarkHomeActivity.matchId);
                    // enqueue runs the call asynchronously, so loadPlayers returns right after
                    // this and the view is filled later in the callback.
                    createApi("http://api.example/api/values/").fetchAllPlayers(postParam).enqueue(new retrofit2.Callback<PojoAllPlayersGet>() {

                        @Override
                        public void onResponse(retrofit2.Call<PojoAllPlayersGet> call, retrofit2.Response<PojoAllPlayersGet> response) {
                            try {
                                // Any exception in this block, such as from a null body, is
                                // swallowed by the empty catch below, and then neither hideRefresh
                                // nor a toast runs.
                                if (response.body().getSuccess()) {
                                    // Old rows are removed and every collection is rebuilt, so a
                                    // refresh never appends to an earlier result.
                                    TestMatchPlayingXiFragment.this.placeHolderView.removeAllViews();
                                    TestMatchPlayingXiFragment.this.allPlayers = new ArrayList<PojoAllPlayersGet.PlayerStats>();
                                    TestMatchPlayingXiFragment.this.playersByKey = new HashMap<String, PojoAllPlayersGet.PlayerStats>();
                                    TestMatchPlayingXiFragment.this.teamAFirstXi = new ArrayList<PojoAllPlayersGet.PlayerStats>();
                                    TestMatchPlayingXiFragment.this.teamASecondXi = new ArrayList<PojoAllPlayersGet.PlayerStats>();
                                    TestMatchPlayingXiFragment.this.teamBFirstXi = new ArrayList<PojoAllPlayersGet.PlayerStats>();
                                    TestMatchPlayingXiFragment.this.teamBSecondXi = new ArrayList<PojoAllPlayersGet.PlayerStats>();
                                    if (response.body().getPlayerslist().size() > 0) {
                                        for (int i = 0; i < response.body().getPlayerslist().size(); i++) {
                                            TestMatchPlayingXiFragment.this.allPlayers.add(response.body().getPlayerslist().get(i));
                                            // Sides are compared ignoring case here, but section
                                            // keys are matched case-sensitively below; a side of
                                            // "team a" fills teamAFirstXi, yet its key "team a-1"
                                            // matches no branch, so only its header and footer are
                                            // drawn.
                                            if (((PojoAllPlayersGet.PlayerStats) response.body().getPlayerslist().get(i)).getTeamSide().equalsIgnoreCase("Team A")) {
                                                if (((PojoAllPlayersGet.PlayerStats) response.body().getPlayerslist().get(i)).getInning().intValue() == 1) {
                                                    TestMatchPlayingXiFragment.this.teamAFirstXi.add(response.body().getPlayerslist().get(i));
                                                } else {
                                                    TestMatchPlayingXiFragment.this.teamASecondXi.add(response.body().getPlayerslist().get(i));
                                                }
                                            } else if (((PojoAllPlayersGet.PlayerStats) response.body().getPlayerslist().get(i)).getTeamSide().equalsIgnoreCase("Team B")) {
                                                if (((PojoAllPlayersGet.PlayerStats) response.body().getPlayerslist().get(i)).getInning().intValue() == 1) {
                                                    TestMatchPlayingXiFragment.this.teamBFirstXi.add(response.body().getPlayerslist().get(i));
                                                } else {
                                                    TestMatchPlayingXiFragment.this.teamBSecondXi.add(response.body().getPlayerslist().get(i));
                                                }
                                            }
                                            // Key is "<team side>-<inning>", one entry per group
                                            TestMatchPlayingXiFragment.this.playersByKey.put(((PojoAllPlayersGet.PlayerStats) response.body().getPlayerslist().get(i)).getTeamSide() + "-" + ((PojoAllPlayersGet.PlayerStats) response.body().getPlayerslist().get(i)).getInning(), response.body().getPlayerslist().get(i));
                                        }
                                    }
                                    // HashMap iteration order is unspecified, so the order of the
                                    // team sections on screen does not follow the response.
                                    for (final Map.Entry entry : TestMatchPlayingXiFragment.this.playersByKey.entrySet()) {
                                        ExpandablePlaceHolderView placeHolder = TestMatchPlayingXiFragment.this.placeHolderView;
         // The header is built from the map's representative player for this group.
         final TeamHeaderView teamHeaderView = new TeamHeaderView(TestMatchPlayingXiFragment.this.getContext(), (PojoAllPlayersGet.PlayerStats) entry.getValue());
                                        placeHolder.addView(teamHeaderView);
                                        // The key is split on "-" into side and inning; e.g. "Team
                                        // B-2" gives ["Team B", "2"] and selects the teamBSecondXi
                                        // branch.
                                        if (((String) entry.getKey()).split("-")[1].equals("1") && ((String) entry.getKey()).split("-")[0].equals("Team A")) {
                                            // reverse works in place, so rows appear last-received
                                            // first; it runs once per load because each key occurs
                                            // once and the lists are new for each response.
                                            Collections.reverse(TestMatchPlayingXiFragment.this.teamAFirstXi);
                                            for (final PojoAllPlayersGet.PlayerStats playerStats : TestMatchPlayingXiFragment.this.teamAFirstXi) {
                                                ExpandablePlaceHolderView playerHolder = TestMatchPlayingXiFragment.this.placeHolderView;
                          final PlayerRowView playerRow = new PlayerRowView(TestMatchPlayingXiFragment.this.getContext(), playerStats);
                                                playerHolder.addView(playerRow);
                                            }
                                        } else if (((String) entry.getKey()).split("-")[1].equals("1") && ((String) entry.getKey()).split("-")[0].equals("Team B")) {
                                            Collections.reverse(TestMatchPlayingXiFragment.this.teamBFirstXi);
                                            for (final PojoAllPlayersGet.PlayerStats playerStats : TestMatchPlayingXiFragment.this.teamBFirstXi) {
                                                ExpandablePlaceHolderView playerHolder = TestMatchPlayingXiFragment.this.placeHolderView;
                            final PlayerRowView playerRow = new PlayerRowView(TestMatchPlayingXiFragment.this.getContext(), playerStats);
                                                playerHolder.addView(playerRow);
                                            }
                                        } else if (((String) entry.getKey()).split("-")[1].equals("2") && ((String) entry.getKey()).split("-")[0].equals("Team A")) {
                                            Collections.reverse(TestMatchPlayingXiFragment.this.teamASecondXi);
                                            for (final PojoAllPlayersGet.PlayerStats playerStats : TestMatchPlayingXiFragment.this.teamASecondXi) {
                                                ExpandablePlaceHolderView playerHolder = TestMatchPlayingXiFragment.this.placeHolderView;
                            final PlayerRowView playerRow = new PlayerRowView(TestMatchPlayingXiFragment.this.getContext(), playerStats);
                                                playerHolder.addView(playerRow);
                                            }
                                        } else if (((String) entry.getKey()).split("-")[1].equals("2") && ((String) entry.getKey()).split("-")[0].equals("Team B")) {
                                            // An inning other than 1 or 2 fills a second list but
                                            // gives a key like "Team B-3" that no branch matches,
                                            // so those players get no rows.
                                            Collections.reverse(TestMatchPlayingXiFragment.this.teamBSecondXi);
                                            for (final PojoAllPlayersGet.PlayerStats playerStats : TestMatchPlayingXiFragment.this.teamBSecondXi) {
                                                ExpandablePlaceHolderView playerHolder = TestMatchPlayingXiFragment.this.placeHolderView;
                          final PlayerRowView playerRow = new PlayerRowView(TestMatchPlayingXiFragment.this.getContext(), playerStats);
                                                playerHolder.addView(playerRow);
                                            }
                                        }
                                        // Every section ends with a footer, including one whose
                                        // key matched no branch.
                                        ExpandablePlaceHolderView footerHolder = TestMatchPlayingXiFragment.this.placeHolderView;
                    final SectionFooterView sectionFooterView = new SectionFooterView(TestMatchPlayingXiFragment.this.getContext());
                                        footerHolder.addView(sectionFooterView);
                                    }
                                    // The failure paths also hide the refresh indicator.
                                    TestMatchPlayingXiFragment.this.hideRefresh(TestMatchPlayingXiFragment.this.swipeRefresh);
                                    // Returning here skips the api_error toast meant for an
                                    // unsuccessful body.
                                    return;
                                }
                                // Reached when getSuccess() is false: the spinner is hidden and
                                // the API error text shown.
                                TestMatchPlayingXiFragment fragment = TestMatchPlayingXiFragment.this;
                                fragment.hideRefresh(fragment.swipeRefresh);
                                fragment.showToast(fragment.activityContext, fragment.getString(R.string.api_error));
                            } catch (Exception ignored) {
                            }
                        }

                        @Override
                        public void onFailure(retrofit2.Call<PojoAllPlayersGet> call, Throwable t) {
                            // Called on network or conversion failure; the spinner is hidden and a
                            // weak-connection message shown, read through activityContext rather
                            // than the fragment.
                            TestMatchPlayingXiFragment fragment = TestMatchPlayingXiFragment.this;
                            fragment.hideRefresh(fragment.swipeRefresh);
                            fragment.showToast(fragment.activityContext, fragment.activityContext.getString(R.string.inter_conn_weak));
                        }
                    });
                    // Skips the offline toast once the request has been queued.
                    return;
                }
                // Offline: no request is made and the spinner is never shown.
                showToast(this.activityContext, getString(R.string.no_internet));
            }
        } catch (Exception ignored) {
        }
    }
}
