/*
 * Shows stats for the match id held in DarkHomeActivity.matchId as tabs of web-view pages.
 * onCreateView finds the layouts, links the TabLayout to the ViewPager, opens a progress dialog
 * and sends the request with a StatsCallback. The callback keeps the first returned item in stats,
 * sets the match title and calls addTabs. addTabs builds one WebViewFragment for each stat whose
 * name is non-empty.
 */
package app.livescore;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velvono.crickettvbpc.R;
import com.velvono.crickettvbpc.activity.DarkHomeActivity;
import com.velvono.crickettvbpc.model.PojoStatsMatch;
import com.newAds2021.adsmodels.AdsPrefernce;

import app.ui.AnimUtils;
import app.live.score.adapter.StatsPagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

public class MatchStatsFragment extends CricketBaseFragment {
    public Context activityContext;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public LinearLayout mainLayout, noDataLayout;
    public TextView matchDetail;
    /**
     * Filled by StatsCallback. addTabs reads only element 0, so the list must hold at least one
     * item before addTabs runs.
     */
    public ArrayList<PojoStatsMatch.StatsMatchItem> stats;

    /**
     * Adds up to three tabs, in stat1, stat2, stat3 order. Each tab is titled with the stat name,
     * and its page gets the matching description under the "webViewData" key. Stats with a null or
     * empty name are skipped, so with none set the pager gets an adapter with no pages.
     */
    public void addTabs() {
        // Pages are managed by the activity's fragment manager.
        StatsPagerAdapter adapter = new StatsPagerAdapter(getActivity().getSupportFragmentManager());

        if (stats.get(0).getStat1Name() != null && stats.get(0).getStat1Name().length() > 0) {
            Fragment webViewFragment = new WebViewFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("webViewData", stats.get(0).getStat1Descr());
            webViewFragment.setArguments(bundle);
            String title = stats.get(0).getStat1Name();
            stats.get(0).getStat1Descr();
            adapter.fragmentList.add(webViewFragment);
            adapter.titleList.add(title);
            Log.e(" addFragment ", " addFragment ");
        }
        if (stats.get(0).getStat2Name() != null && stats.get(0).getStat2Name().length() > 0) {
            Fragment webViewFragment = new WebViewFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("webViewData", stats.get(0).getStat2Descr());
            webViewFragment.setArguments(bundle);
            String title = stats.get(0).getStat2Name();
            stats.get(0).getStat2Descr();
            adapter.fragmentList.add(webViewFragment);
            adapter.titleList.add(title);
            Log.e(" addFragment ", " addFragment ");
        }
        if (stats.get(0).getStat3Name() != null && stats.get(0).getStat3Name().length() > 0) {
            Fragment webViewFragment = new WebViewFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("webViewData", stats.get(0).getStat3Descr());
            webViewFragment.setArguments(bundle);
            String title = stats.get(0).getStat3Name();
            stats.get(0).getStat3Descr();
            adapter.fragmentList.add(webViewFragment);
            adapter.titleList.add(title);
            Log.e(" addFragment ", " addFragment ");
        }

        viewPager.setAdapter(adapter);

    } // addTabs()

    public MatchStatsFragment() {
        new Vector<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstancesState) {
        View view = inflater.inflate(R.layout.frag_match_stats, container, false);
        activityContext = getActivity();

        mainLayout = view.findViewById(R.id.lin_cricket_mainLy);
        noDataLayout = view.findViewById(R.id.lin_cricket_noDataLy);

        // Adding Tab
        tabLayout = view.findViewById(R.id.lin_cricket_sliding_tabs);
        viewPager = view.findViewById(R.id.lin_cricket_viewPager);
        // Linking before any adapter exists lets the tab strip pick up the pages once addTabs sets
        // the adapter.
        tabLayout.setupWithViewPager(viewPager);

        matchDetail = view.findViewById(R.id.lin_cricket_matchDetail);


        // Without an activity no request is made. Any exception while sending the request is
        // swallowed without a message.
        if (getActivity() != null) {
            try {
                if (isNetworkAvailable()) {
                    showProgress("Loading..");

                    HashMap<String, String> map = new HashMap<>();
                    map.put("MatchId", "" + DarkHomeActivity.matchId);

                    createApi("http://scores.example/api/values/").fetchMatchStats(map).enqueue(new StatsCallback(this));


                } else showToast(activityContext, getString(R.string.no_internet));
            } catch (Exception e) {
            }
        }

        AdsPrefernce prefernce = new AdsPrefernce(getActivity());
        AnimUtils.scaleIn(view.findViewById(R.id.q1));
        // View q1 is shown only when the extrapara2 value equals "1".
        if (prefernce.extrapara2().equals("1")) {
            view.findViewById(R.id.q1).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.q1).setVisibility(View.GONE);
        }


        return view;
    }

}
