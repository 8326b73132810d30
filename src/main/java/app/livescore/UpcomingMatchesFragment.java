/*
 * onCreateView sets up two lists and, when online, queues the upcoming-matches request handled by
 * UpcomingMatchCallback. While the fragment is resumed, a single-thread scheduled executor queues
 * a live-line request every second, answered by LiveMatchCallback. onPause cancels the task, shuts
 * the executor down and clears it, so startPolling on the next resume builds a new one.
 * saveSetting and showFooterAd read and write the shared preferences taken from CricketExpert.
 */
package app.livescore;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velvono.crickettvbpc.R;
import com.velvono.crickettvbpc.activity.HomeMultiActivityDark;
import com.velvono.crickettvbpc.model.newclasss.PojoMatchMulti;
import com.velvono.crickettvbpc.model.newclasss.PojoUpcomingGet;
import com.velvono.crickettvbpc.utility.CricketExpert;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import app.adapter.MultiMatchAdapter;
import app.adapter.UpcomingMatchAdapter;
import e.f.a.ui.FooterBannerHider;
import e.f.a.ui.FooterBannerLoader;

/**
 * Upcoming tab: loads the upcoming matches once into matchList (UpcomingMatchCallback), with the
 * live matches above them (LiveMatchCallback), polled every second while the tab is resumed.
 */
public class UpcomingMatchesFragment extends CricketBaseFragment {
    /**
     * The same list object is handed to matchAdapter for the live list, so it must be changed in
     * place for that list to follow.
     */
    public ArrayList<PojoMatchMulti> matches = new ArrayList<>();
    public MultiMatchAdapter matchAdapter;
    public int pollCount = 0;
    public ScheduledExecutorService pollExecutor;
    public ScheduledFuture<?> pollTask;
    public SharedPreferences prefs;
    public ArrayList<PojoUpcomingGet.AllMatch> upcomingMatches;
    public UpcomingMatchAdapter upcomingAdapter;
    public RecyclerView matchList;
    public SwipeRefreshLayout refreshLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.frag_upcoming, container, false);
        prefs = CricketExpert.getInstance().preferences;
        matchList = rootView.findViewById(R.id.lin_cricket_recyclerMatches);
        matchList.setLayoutManager(new LinearLayoutManager(getActivity()));
        RecyclerView liveList = rootView.findViewById(R.id.lin_cricket_recyclerLive);
        liveList.setLayoutManager(new LinearLayoutManager(getActivity()));
        matchAdapter = new MultiMatchAdapter(getActivity(), matches, "http://scores.example/ManagePlaying/TeamImages/");
        liveList.setAdapter(matchAdapter);
        refreshLayout = rootView.findViewById(R.id.lin_cricket_swipe_RefreshLayout);
        // Pull-to-refresh is disabled; the layout serves only as a loading indicator, switched on
        // just below.
        refreshLayout.setEnabled(false);
        showRefresh(refreshLayout);
        if (isNetworkAvailable())
            createApi("http://scores.example/api/values/").fetchUpcomingMatches().enqueue(new UpcomingMatchCallback(this));
        return rootView;
    }

    @Override
    public void onResume() {
        // Called before super.onResume; startPolling only builds an executor when none exists, so
        // repeated resumes do not stack polls.
        startPolling();
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (pollExecutor != null) {
            // cancel(true) interrupts a tick that is running; the executor is then shut down and
            // nulled so the next onResume starts a fresh one.
            pollTask.cancel(true);
            pollExecutor.shutdownNow();
            pollExecutor = null;
        }
    }

    // reloads the live matches every second, as MultiMatchFragment does
    public final void startPolling() {
        if (pollExecutor == null) {
            pollExecutor = Executors.newSingleThreadScheduledExecutor();
            // Starts at once and repeats every second on the executor's background thread, about
            // 60 requests a minute; pollCount counts the ticks.
            pollTask = pollExecutor.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    pollCount++;
                    try {
                        if (isNetworkAvailable())
                            createApi("http://api.scores.example/api/values/").fetchLiveLine().enqueue(new LiveMatchCallback(UpcomingMatchesFragment.this));
                    } catch (Exception ignored) {
                    }
                }
            }, 0, 1, TimeUnit.SECONDS);
        }
    }

    public void saveSetting(String key, String value) {
        // Before onCreateView sets prefs, the call is ignored.
        if (prefs != null) prefs.edit().putString(key, value).apply();
    }

    public void showFooterAd() {
        // "starMainfooter" of "1" runs FooterBannerLoader on the UI thread, any other non-empty
        // value runs FooterBannerHider, and an empty or missing value does nothing; the host
        // activity must be a HomeMultiActivityDark for the cast.
        if (prefs != null && !TextUtils.isEmpty(prefs.getString("starMainfooter", "")))
            getActivity().runOnUiThread(prefs.getString("starMainfooter", "").equals("1")
                    ? new FooterBannerLoader((HomeMultiActivityDark) getActivity()) : new FooterBannerHider((HomeMultiActivityDark) getActivity()));
    }
}
