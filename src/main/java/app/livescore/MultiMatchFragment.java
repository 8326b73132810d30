/*
 * Shows a live match list that refreshes itself. Every second while the network is up, a
 * single-thread executor enqueues fetchLiveLine, and its MultiMatchCallback refills matches and
 * notifies the adapter. onResume restarts polling and onPause cancels it, so polling runs only
 * between the two. The callback also stores footer settings through saveSetting and calls
 * showFooterAd, which reads them back to show or hide the host activity's footer image; row taps
 * go to MatchClickListener.
 */
package app.livescore;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.AnimUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.velvono.crickettvbpc.R;
import com.velvono.crickettvbpc.activity.HomeMultiActivityDark;
import com.velvono.crickettvbpc.model.newclasss.PojoMatchMulti;
import com.velvono.crickettvbpc.utility.CricketExpert;
import com.newAds2021.adsmodels.AdsPrefernce;
import app.adapter.MultiMatchAdapter;
import app.recycler.ItemClickTouchListener;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class MultiMatchFragment extends CricketBaseFragment {
    /**
     * Created once in onCreateView; MultiMatchCallback clears and refills this same instance
     * before notifyDataSetChanged, and MatchClickListener reads it by position.
     */
    public ArrayList<PojoMatchMulti> matches;
    public SharedPreferences prefs;
    public ScheduledFuture<?> pollTask;
    /**
     * Incremented on every poll tick before the request is sent and never reset here; the callback
     * shows the footer ad only while it equals 3.
     */
    public int pollCount = 0;
    /**
     * Null means no poll is running: startPolling creates the executor only when this is null, and
     * onPause sets it back to null.
     */
    public ScheduledExecutorService pollExecutor;
    public MultiMatchAdapter matchAdapter;
    public String matchTitle;
    public RecyclerView matchList;
    public View rootView;

    public SwipeRefreshLayout refreshLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.act_multiple_match, container, false);


        AnimUtils.scaleIn(rootView.findViewById(R.id.q1));
        AnimUtils.scaleIn(rootView.findViewById(R.id.q2));
        {

            String adsEnabled = new AdsPrefernce(getActivity()).extrapara2();

            if (adsEnabled.equals("1")) {
                rootView.findViewById(R.id.q1).setVisibility(View.VISIBLE);

                rootView.findViewById(R.id.q2).setVisibility(View.VISIBLE);
            } else {
                rootView.findViewById(R.id.q1).setVisibility(View.GONE);

                rootView.findViewById(R.id.q2).setVisibility(View.GONE);
            }
        }


        prefs = CricketExpert.getInstance().preferences;

        matches = new ArrayList<>();
        matchList = rootView.findViewById(R.id.lin_cricket_recyclerMatches);

        matchAdapter = new MultiMatchAdapter(getActivity(), matches, "http://scores.example/ManagePlaying/TeamImages/");
        matchList.setAdapter(matchAdapter);
        matchList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        matchList.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.HORIZONTAL));
        matchList.setItemAnimator(new DefaultItemAnimator());
        matchList.addOnItemTouchListener(new ItemClickTouchListener(getActivity(), matchList, new MatchClickListener(this)));
        refreshLayout = rootView.findViewById(R.id.lin_cricket_swipe_RefreshLayout);

        refreshLayout.setRefreshing(false);
        // Swipe gestures are disabled; the spinner is only started by showRefresh and cleared by
        // the callback through hideRefresh.
        refreshLayout.setEnabled(false);


        refreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark, R.color.colorPrimary, R.color.colorAccent);
        showRefresh(refreshLayout);
        // onCreateView and onResume both call this; the null check inside keeps the second call
        // from creating another executor.
        startPolling();
        dismissProgress();
        return rootView;
    }

    @Override
    public void onResume() {
        startPolling();
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();

        if (pollExecutor != null) {
            // cancel(true) may interrupt a tick in progress; clearing the field lets the next
            // startPolling build a fresh executor, since a shut-down one cannot be reused.
            pollTask.cancel(true);
            pollExecutor.shutdownNow();
            pollExecutor = null;
        }
    }

    // reloads the match list every second
    public final void startPolling() {
        try {
            if (pollExecutor == null) {
                pollExecutor = Executors.newSingleThreadScheduledExecutor();
                // Initial delay 0 and period 1 second: the first fetch starts at once, and if a
                // tick runs long, later ones start late but never overlap.
                pollTask = pollExecutor.scheduleAtFixedRate((new Runnable() {
                    @Override
                    public void run() {
                        pollCount++;
                        try {
                            // Offline ticks still raise pollCount but send nothing.
                            if (isNetworkAvailable())
                                createApi("http://api.scores.example/api/values/").fetchLiveLine().enqueue(new MultiMatchCallback(MultiMatchFragment.this));
                        } catch (Exception ignored) {

                        }
                    }
                }), 0, 1, TimeUnit.SECONDS);
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Runs on the UI thread. If starMainfooter is "1", it shows footerImage, loads
     * starMainfooterurl into it with Glide, and makes a tap open starMainfooterredirect when that
     * is set. Any other non-empty value hides the image, and an empty or missing value does
     * nothing.
     */
    public void showFooterAd() {
        try {
            if (prefs != null && !TextUtils.isEmpty(prefs.getString("starMainfooter", "")))
                getActivity().runOnUiThread(prefs.getString("starMainfooter", "").equals("1") ? new Runnable() {
                    @Override
                    public void run() {
                        try {
                            HomeMultiActivityDark.footerImage.setVisibility(View.VISIBLE);
                            Glide.with(getActivity()).load(prefs.getString("starMainfooterurl", "")).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).into(HomeMultiActivityDark.footerImage);
                            HomeMultiActivityDark.footerImage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (!TextUtils.isEmpty(prefs.getString("starMainfooterredirect", "")) && getActivity() != null)
                                        openUrl(prefs.getString("starMainfooterredirect", ""));
                                }
                            });
                        } catch (Exception ignored) {
                        }
                    }
                } : new Runnable() {
                    @Override
                    public void run() {
                        HomeMultiActivityDark.footerImage.setVisibility(View.GONE);
                    }
                });
        } catch (Exception ignored) {
        }
    }

    public void saveSetting(String key, String value) {
        // Writes only when the stored value is absent, empty or different, so the identical values
        // repeated by every poll cause no write.
        if (prefs != null && (TextUtils.isEmpty(prefs.getString(key, "")) || !prefs.getString(key, "").equals(value))) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(key, value);
            editor.apply();
        }
    }


}
