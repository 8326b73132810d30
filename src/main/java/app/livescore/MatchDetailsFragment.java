/*
 * Fetches the odds history of DarkHomeActivity.matchId once when the view is created and again on
 * swipe refresh, splitting the rows into two per-innings lists. Each list backs its own
 * OddsAdapter inside a RecyclerView page built in code; the ViewPager shows those prebuilt pages,
 * and two tabs label them. A response refills the lists in place and notifies both adapters, so no
 * adapter or page is ever rebuilt after onCreateView.
 */
package app.livescore;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velvono.crickettvbpc.R;
import com.velvono.crickettvbpc.activity.DarkHomeActivity;
import com.velvono.crickettvbpc.model.OddsMatch;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Odds history of the match: one page of OddsMatch rows per innings, chosen by tab.
 */
public class MatchDetailsFragment extends CricketBaseFragment {
    public ViewPager viewPager;
    public SwipeRefreshLayout swipeRefresh;
    public View noDataView;
    /**
     * Holds two lists, index 0 for the first innings and 1 for the second; each OddsAdapter keeps
     * the same list object, so the lists must be changed in place, never replaced.
     */
    public final ArrayList<ArrayList<OddsMatch.Matchst>> innings = new ArrayList<>();
    /**
     * Parallel to innings and to the two tabs: page i shows innings.get(i).
     */
    public final ArrayList<RecyclerView> pages = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_match_odds, container, false);
        noDataView = view.findViewById(R.id.odds_no_data);
        swipeRefresh = view.findViewById(R.id.odds_swipe);
        swipeRefresh.setOnRefreshListener(new MatchDetailsRefreshListener(this));
        // The fields outlive the view, so without clearing, a second onCreateView on the same
        // fragment would grow both lists to four entries.
        innings.clear();
        pages.clear();
        for (int i = 0; i < 2; i++) {
            innings.add(new ArrayList<OddsMatch.Matchst>());
            RecyclerView page = new RecyclerView(inflater.getContext());
            page.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
            page.setAdapter(new OddsAdapter(innings.get(i)));
            pages.add(page);
        }
        viewPager = view.findViewById(R.id.odds_pager);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View page, Object object) {
                // The prebuilt page itself is the key returned by instantiateItem, so an identity
                // check matches it.
                return page == object;
            }

            @Override
            public Object instantiateItem(ViewGroup pager, int position) {
                // The same prebuilt RecyclerView is added each time; destroyItem only detaches it,
                // keeping it in pages with its adapter for later reuse.
                pager.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup pager, int position, Object object) {
                pager.removeView((View) object);
            }
        });
        TabLayout tabLayout = view.findViewById(R.id.odds_tabs);
        tabLayout.addTab(tabLayout.newTab().setText(R.string.match_first_innings));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.match_second_innings));
        tabLayout.addOnTabSelectedListener(new MatchTabSelectListener(this));
        // Loads as soon as the view exists, so the first request is sent before the view is
        // returned.
        loadMatchDetails();
        return view;
    }

    public void loadMatchDetails() {
        // Offline, the spinner is stopped and a toast shown without any request.
        if (!isNetworkAvailable()) {
            hideRefresh(swipeRefresh);
            showToast(context, getString(R.string.no_internet));
            return;
        }
        showRefresh(swipeRefresh);
        HashMap<String, String> map = new HashMap<>();
        map.put("MatchId", "" + DarkHomeActivity.matchId);
        createApi("http://api.scores.example/api/values/").fetchMatchOdds(map).enqueue(new Callback<OddsMatch>() {
            @Override
            public void onResponse(Call<OddsMatch> call, Response<OddsMatch> response) {
                hideRefresh(swipeRefresh);
                // Boolean.TRUE.equals treats a null success flag as failure, as it does false.
                if (!response.isSuccessful() || !Boolean.TRUE.equals(response.body().getSuccess())) {
                    showToast(context, getString(R.string.api_error));
                    return;
                }
                // Both lists are emptied before refilling, so a refresh replaces the rows; any
                // isfirstinning other than "1", null included, sends a row to the second innings,
                // so values "1", "0", "1" give two first-innings rows and one second.
                innings.get(0).clear();
                innings.get(1).clear();
                // isfirstinning is "1" on rows of the first innings.
                for (OddsMatch.Matchst row : response.body().getMatchst())
                    innings.get("1".equals(row.getIsfirstinning()) ? 0 : 1).add(row);
                // Both adapters are notified because a response can change either list.
                for (RecyclerView page : pages) page.getAdapter().notifyDataSetChanged();
                // The no-data view follows the whole response, not each innings: if every row is
                // first innings, the second page is blank without it.
                noDataView.setVisibility(response.body().getMatchst().isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(Call<OddsMatch> call, Throwable t) {
                hideRefresh(swipeRefresh);
                showToast(context, context.getString(R.string.inter_conn_weak));
            }
        });
    }

    /**
     * One odds row: overs and score of the batting side, match rates and session rates.
     */
    public static class OddsAdapter extends RecyclerView.Adapter<OddsAdapter.Holder> {
        /**
         * The list shared with MatchDetailsFragment.innings; the fragment fills it and notifies
         * this adapter.
         */
        public final ArrayList<OddsMatch.Matchst> rows;

        public OddsAdapter(ArrayList<OddsMatch.Matchst> rows) {
            this.rows = rows;
        }

        public static class Holder extends RecyclerView.ViewHolder {
            public final TextView overs, team, rate, session;

            public Holder(View view) {
                super(view);
                overs = view.findViewById(R.id.odds_overs);
                team = view.findViewById(R.id.odds_team);
                rate = view.findViewById(R.id.odds_rate);
                session = view.findViewById(R.id.odds_session);
            }
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_odds, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            OddsMatch.Matchst row = rows.get(position);
            holder.overs.setText(row.getOvers());
            // Batting team and score are joined by a space, so "Lions" and "120/3" show "Lions
            // 120/3".
            holder.team.setText(row.getBattingteam() + " " + row.getScore());
            // Match rates and session rates are each shown as a pair joined by "-", so 45 and 47
            // show "45-47".
            holder.rate.setText(row.getMrateA() + "-" + row.getMrateB());
            holder.session.setText(row.getSessionA() + "-" + row.getSessionB());
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
