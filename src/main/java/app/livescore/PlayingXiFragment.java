/*
 * Shows the playing elevens of the current match as two tabs over a pager that cannot be swiped.
 * onCreateView inflates the layout, shows or hides the ad area based on a stored preference, wires
 * pull-to-refresh to loadPlayingXi, starts the first load and then builds the two team pages.
 * loadPlayingXi sends the match id to a players endpoint. On success it splits the players by side
 * into teamAPlayers and teamBPlayers, renames the tabs and gives each list to the matching page's
 * recycler. An empty list swaps in the no-data layout, and errors stop the refresh indicator.
 */
package app.livescore;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.velvono.crickettvbpc.R;
import com.velvono.crickettvbpc.activity.DarkHomeActivity;
import com.velvono.crickettvbpc.model.newclasss.PojoAllPlayersGet;
import com.velvono.crickettvbpc.utility.CricketExpert;
import com.velvono.crickettvbpc.utility.ViewPagerNonSwipeable;
import com.newAds2021.adsmodels.AdsPrefernce;

import app.ui.AnimUtils;
import app.livescore.core.adapter.PlayerListAdapter;
import app.livescore.core.pager.TabPagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

public class PlayingXiFragment extends CricketBaseFragment {

    public TabPagerAdapter pagerAdapter;
    public TabLayout tabLayout;
    public ViewPagerNonSwipeable viewPager;
    public Context context;
    public LinearLayout mainLayout, noDataLayout;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Holds the two pages in pager order: index 0 is team A and index 1 is team B, and
     * loadPlayingXi casts by those positions.
     */
    public List<Fragment> fragments = new Vector<>();
    /**
     * Rebuilt from scratch on every successful response, so a refresh replaces the list rather
     * than appending to it.
     */
    public ArrayList<PojoAllPlayersGet.Player> teamAPlayers;
    public ArrayList<PojoAllPlayersGet.Player> teamBPlayers;

    /**
     * Creates both tabs the first time. On later calls it renames the tabs at positions 0 and 1,
     * skipping any that do not exist. Any exception is swallowed, so gravity is still set
     * afterwards.
     */
    public void setTabTitles(String team1, String team2) {
        try {
            if (tabLayout.getTabCount() == 0) {
                TabLayout.Tab tab1 = tabLayout.newTab();
                tab1.setText(team1);
                tabLayout.addTab(tab1);
                TabLayout.Tab tab2 = tabLayout.newTab();
                tab2.setText(team2);
                tabLayout.addTab(tab2);
            } else if (tabLayout.getTabCount() >= 0) {
                TabLayout.Tab firstTab = tabLayout.getTabAt(0);
                if (firstTab != null) {
                    firstTab.setText(team1);
                }
                TabLayout.Tab secondTab = tabLayout.getTabAt(1);
                if (secondTab != null) {
                    secondTab.setText(team2);
                }
            }
        } catch (Exception e) {
        }
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_playing_xi, container, false);
        SharedPreferences preferences = CricketExpert.getInstance().preferences;

        // Animates the ad container before its visibility is decided below.
        AnimUtils.scaleIn(view.findViewById(R.id.q1));
        // Ads are shown only when the stored value is exactly "1"; any other value hides the
        // container.
        boolean shouldShowAds = new AdsPrefernce(getActivity()).extrapara2().equals("1");
        View adLayout = view.findViewById(R.id.q1);
        if (shouldShowAds) {
            adLayout.setVisibility(View.VISIBLE);
        } else {
            adLayout.setVisibility(View.GONE);
        }


        context = getActivity();
        mainLayout = view.findViewById(R.id.lin_cricket_main_LL);
        noDataLayout = view.findViewById(R.id.lin_cricket_noDataLy);
        tabLayout = view.findViewById(R.id.lin_cricket_tabLayout);
        viewPager = view.findViewById(R.id.lin_cricket_pager);

        swipeRefresh = view.findViewById(R.id.lin_cricket_swipe_RefreshLayout);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public void onRefresh() {
                loadPlayingXi();
            }
        });

        swipeRefresh.setColorSchemeResources(R.color.colorAccent,
                R.color.colorPrimaryDark,
                R.color.colorPrimary,
                R.color.colorAccent);

        // The request is enqueued here, before the pages exist. Retrofit delivers the callback
        // later on the main thread, after this method has finished, so pagerAdapter and both
        // fragments are ready by the time onResponse reads them.
        loadPlayingXi();

        // The list is a field that outlives the view. Without clearing it, recreating the view
        // would append a second pair of pages and leave four entries.
        fragments.clear();

        fragments.add(new TeamAFragment());
        fragments.add(new TeamBFragment());


        // The tab count is read now, before any response has set the tab titles.
        pagerAdapter = new TabPagerAdapter(getActivity().getSupportFragmentManager(),
                tabLayout.getTabCount(), fragments);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setOnTabSelectedListener(new PlayingXiTabSelectListener(this));

        return view;
    }

    /**
     * Does nothing once the fragment is detached from its activity. With no network it only shows
     * a toast and sends no request.
     */
    public void loadPlayingXi() {
        try {
            if (getActivity() != null) {
                if (isNetworkAvailable()) {
                    showRefresh(swipeRefresh);
                    HashMap<String,String> postParam = new HashMap<>();
                    // The match id comes from a static field on the home activity and is turned
                    // into a string to build the request map.
                    postParam.put("MatchId", DarkHomeActivity.matchId + "");

                    createApi("http://api.scores.example/api/values/").fetchAllPlayers(postParam)
                            .enqueue(new retrofit2.Callback<PojoAllPlayersGet>() {
                                @Override
                                public void onResponse(retrofit2.Call<PojoAllPlayersGet> call, retrofit2.Response<PojoAllPlayersGet> response) {
                                    try {
                                        // When success is false, visibility is left as it is and
                                        // only the refresh indicator stops.
                                        if (response.body().getSuccess()) {
                                            swipeRefresh.setVisibility(View.VISIBLE);
                                            mainLayout.setVisibility(View.VISIBLE);
                                            noDataLayout.setVisibility(View.GONE);
                                            teamAPlayers = new ArrayList<PojoAllPlayersGet.Player>();
                                            teamBPlayers = new ArrayList<PojoAllPlayersGet.Player>();
                                            String teamA = null, teamB = null;
                                            // If the list is empty, the else branch below shows
                                            // the no-data layout instead of the tabs.
                                            int size = response.body().getPlayerslist().size();
                                            if (size > 0) {
                                                // Split players by side; the tab title is built from the last player seen of each side
                                                for (int i = 0; i < size; i++) {
                                                    // Matching ignores case, so "team a" also counts as
                                                    // side A. Any other side value, including an
                                                    // unexpected one, goes to team B. For example, sides
                                                    // "Team A", "team a" and "Team B" produce two
                                                    // players for A and one for B.
                                                    if (response.body().getPlayerslist().get(i).getTeamSide().equalsIgnoreCase("Team A")) {
                                                        // For a team named Mumbai with short name MI, this
                                                        // builds "Mumbai (MI) ", including the trailing
                                                        // space.
                                                        teamA = response.body().getPlayerslist().get(i).getTeamName() + " (" + response.body().getPlayerslist().get(i).getTeamShortName() + ") ";
                                                        teamAPlayers.add(response.body().getPlayerslist().get(i));
                                                    } else {
                                                        teamB = response.body().getPlayerslist().get(i).getTeamName() + " (" + response.body().getPlayerslist().get(i).getTeamShortName() + ") ";
                                                        teamBPlayers.add(response.body().getPlayerslist().get(i));
                                                    }
                                                }
                                                setTabTitles(teamA,teamB);

                                                // This assumes the page's view has already been
                                                // created so that teamRecycler is set. If it is not,
                                                // the exception is caught below and only the refresh
                                                // indicator stops.
                                                TeamAFragment teamAFragment = (TeamAFragment) pagerAdapter.getItem(0);
                                                PlayerListAdapter teamAAdapter = new PlayerListAdapter(teamAFragment.getActivity(), teamAPlayers, "http://scores.example/ManagePlaying/PlayerImage/");
                                                teamAFragment.teamRecycler.setAdapter(teamAAdapter);

                                                TeamBFragment teamBFragment = (TeamBFragment) pagerAdapter.getItem(1);
                                                PlayerListAdapter teamBAdapter = new PlayerListAdapter(teamBFragment.getActivity(), teamBPlayers, "http://scores.example/ManagePlaying/PlayerImage/");
                                                teamBFragment.teamRecycler.setAdapter(teamBAdapter);
                                                hideRefresh(swipeRefresh);
                                            } else {
                                                hideRefresh(swipeRefresh);
                                                noDataLayout.setVisibility(View.VISIBLE);
                                                mainLayout.setVisibility(View.GONE);
                                                swipeRefresh.setVisibility(View.GONE);
                                            }
                                        } else {
                                            hideRefresh(swipeRefresh);
                                            // The server answered, but success was false.
                                            showToast(context, context.getString(R.string.api_error));
                                        }
                                    } catch (Exception e) {
                                        // Catches any failure while handling the response, such as
                                        // a null body, and only stops the indicator, leaving the
                                        // current layouts unchanged.
                                        hideRefresh(swipeRefresh);
                                    }
                                }

                                @Override
                                public void onFailure(retrofit2.Call<PojoAllPlayersGet> call, Throwable e) {
                                    // Runs when the request itself fails, for example on a network
                                    // error, and reports a weak connection.
                                    hideRefresh(swipeRefresh);
                                    showToast(context, context.getString(R.string.inter_conn_weak));
                                }
                            });
                } else {
                    showToast(context, getString(R.string.no_internet));
                }

            }
        } catch (Exception e) {
        }
    }

}
