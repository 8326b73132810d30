/*
 * onCreateView binds every view and attaches listeners that each receive this fragment. onResume
 * starts a self-rescheduling poll on the main looper and onPause removes it, so polling runs only
 * while the fragment is resumed. Each tick counts up expertTimerCount and, unless the filter box
 * is checked, queues a request whose response goes to LiveScoreCallback. The public helpers below
 * give the callback and listeners access to the fragment's views, toasts, popup ad and shared
 * preferences.
 */
package app.livescore;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velvono.crickettvbpc.R;
import com.velvono.crickettvbpc.activity.DarkHomeActivity;
import com.velvono.crickettvbpc.model.PojoJsondata;
import com.velvono.crickettvbpc.utility.CricketExpert;

import java.util.HashMap;

/**
 * Live line of the match DarkHomeActivity.matchId: polled every few seconds (paused while the
 * filter box is checked), drawn by LiveScoreCallback.
 */
public class LiveScoreFragment extends CricketBaseFragment {
    public TextView tvTitle, tvScore, tvWicketA, tvWicketB, tvOversLabel, tvCrr, tvRr, tvNeeds, tvAdContent, tvSummary;
    public TextView tvBatsmanA, tvBatsmanB, tvRunsA, tvBallsA, tvRunsB, tvBallsB, tvStrikeA, tvStrikeB;
    public TextView tvTeamA4, tvNs4, tvTeamA6, tvNs6, tvBowler;
    public TextView tvRateA, tvRateB, tvSessionA, tvSessionB, tvSessionOver, tvFav, tvRunXA, tvRunXB;
    public TextView tvTestTeamA, tvTestTeamB, tvTestRateA1, tvTestRateA2, tvTestRateB1, tvTestRateB2, tvTestDrawRate1, tvTestDrawRate2;
    public LinearLayout layoutOdi, layoutTest, layoutOvers, layoutBowler, layoutExpert, ballsLayout;
    public ImageView ivTeamA, ivTeamB;
    public ProgressBar progressBar;
    public SwipeRefreshLayout swipeRefresh;
    public CheckBox checkBox;
    public View touchView;
    public String lastScore = "", currentScore, teamABanner, teamBBanner;
    /**
     * While filterChecked is true the poll keeps rescheduling itself but skips the request.
     */
    public boolean scoreChanged, filterChecked;
    /**
     * Counts poll ticks, one every 5 seconds whether or not a request is made, until restartTimer
     * sets it back to 0; after a minute it reads 12.
     */
    public int expertTimerCount;
    /**
     * Bound to the main looper, so pollTask and every loadLiveLine it triggers run on the UI
     * thread.
     */
    public final Handler pollHandler = new Handler(Looper.getMainLooper());
    public final Runnable pollTask = new Runnable() {
        @Override
        public void run() {
            expertTimerCount++;
            if (!filterChecked) loadLiveLine();
            // Rescheduling runs after the load is queued, not after it answers, so ticks stay
            // about 5 seconds apart until onPause removes the pending run.
            pollHandler.postDelayed(this, 5000);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached here; the fragment manager adds the returned view to the container.
        View view = inflater.inflate(R.layout.frag_live_line, container, false);
        tvTitle = view.findViewById(R.id.live_title);
        tvScore = view.findViewById(R.id.live_score);
        tvWicketA = view.findViewById(R.id.live_wicket_a);
        tvWicketB = view.findViewById(R.id.live_wicket_b);
        tvOversLabel = view.findViewById(R.id.live_overs);
        tvCrr = view.findViewById(R.id.live_crr);
        tvRr = view.findViewById(R.id.live_rr);
        tvNeeds = view.findViewById(R.id.live_needs);
        tvAdContent = view.findViewById(R.id.live_ad_content);
        tvSummary = view.findViewById(R.id.live_summary);
        tvBatsmanA = view.findViewById(R.id.live_batsman_a);
        tvBatsmanB = view.findViewById(R.id.live_batsman_b);
        tvRunsA = view.findViewById(R.id.live_runs_a);
        tvBallsA = view.findViewById(R.id.live_balls_a);
        tvRunsB = view.findViewById(R.id.live_runs_b);
        tvBallsB = view.findViewById(R.id.live_balls_b);
        tvStrikeA = view.findViewById(R.id.live_strike_a);
        tvStrikeB = view.findViewById(R.id.live_strike_b);
        tvTeamA4 = view.findViewById(R.id.live_s4);
        tvNs4 = view.findViewById(R.id.live_ns4);
        tvTeamA6 = view.findViewById(R.id.live_s6);
        tvNs6 = view.findViewById(R.id.live_ns6);
        tvBowler = view.findViewById(R.id.live_bowler);
        tvRateA = view.findViewById(R.id.live_rate_a);
        tvRateB = view.findViewById(R.id.live_rate_b);
        tvSessionA = view.findViewById(R.id.live_session_a);
        tvSessionB = view.findViewById(R.id.live_session_b);
        tvSessionOver = view.findViewById(R.id.live_session_over);
        tvFav = view.findViewById(R.id.live_fav);
        tvRunXA = view.findViewById(R.id.live_runx_a);
        tvRunXB = view.findViewById(R.id.live_runx_b);
        tvTestTeamA = view.findViewById(R.id.live_test_team_a);
        tvTestTeamB = view.findViewById(R.id.live_test_team_b);
        tvTestRateA1 = view.findViewById(R.id.live_test_rate_a1);
        tvTestRateA2 = view.findViewById(R.id.live_test_rate_a2);
        tvTestRateB1 = view.findViewById(R.id.live_test_rate_b1);
        tvTestRateB2 = view.findViewById(R.id.live_test_rate_b2);
        tvTestDrawRate1 = view.findViewById(R.id.live_test_draw1);
        tvTestDrawRate2 = view.findViewById(R.id.live_test_draw2);
        layoutOdi = view.findViewById(R.id.live_odi);
        layoutTest = view.findViewById(R.id.live_test);
        layoutOvers = view.findViewById(R.id.live_batsmen);
        layoutBowler = view.findViewById(R.id.live_bowler_layout);
        layoutExpert = view.findViewById(R.id.live_expert);
        ballsLayout = view.findViewById(R.id.live_balls);
        ivTeamA = view.findViewById(R.id.live_team_a);
        ivTeamB = view.findViewById(R.id.live_team_b);
        progressBar = view.findViewById(R.id.live_progress);
        checkBox = view.findViewById(R.id.live_filter);
        checkBox.setOnClickListener(new FilterCheckListener(this));
        // The balls strip scrolls sideways: while it is touched the parents may not take the gesture.
        touchView = view.findViewById(R.id.live_balls_scroll);
        touchView.setOnTouchListener(new ScrollLockListener(this));
        view.findViewById(R.id.live_scroll).setOnTouchListener(new ScrollReleaseListener(this));
        swipeRefresh = view.findViewById(R.id.live_swipe);
        swipeRefresh.setOnRefreshListener(new LiveScoreRefreshListener(this));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted rather than run directly, so the first load starts on the next loop pass; onPause
        // removes the pending run, which keeps one poll chain per resumed period.
        pollHandler.post(pollTask);
    }

    @Override
    public void onPause() {
        super.onPause();
        pollHandler.removeCallbacks(pollTask);
    }

    public void loadLiveLine() {
        // Offline, only a toast is shown; with the poll this repeats every 5 seconds until the
        // network returns or the filter is checked.
        if (!isNetworkAvailable()) {
            showToast(context, getString(R.string.no_internet));
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        // The id is turned into a string by concatenation, so matchId 123 is sent as "123".
        map.put("MatchId", "" + DarkHomeActivity.matchId);
        // The request is queued asynchronously; this method returns before any response arrives.
        createApi("http://api.scores.example/api/values/").fetchLiveMatch(map).enqueue(new LiveScoreCallback(this));
    }

    /**
     * Shows the progress bar, queues a load, then hides the swipe spinner at once instead of
     * waiting for the response; the progress bar stays until hideProgress is called.
     */
    public static void reloadLiveLine(LiveScoreFragment fragment) {
        fragment.progressBar.setVisibility(View.VISIBLE);
        fragment.loadLiveLine();
        fragment.hideRefresh(fragment.swipeRefresh);
    }

    /**
     * Shows the score and one chip per ball of Last6Balls ("1,4,W,0,6,2").
     */
    public void setOverInfo(PojoJsondata data) {
        tvScore.setText(data.getScore());
        // Old chips are removed first so each load replaces the strip instead of appending to it.
        ballsLayout.removeAllViews();
        // With no Last6Balls the strip stays empty, though the score has already been set.
        if (data.getLast6Balls() == null) return;
        // Each comma-separated entry becomes one chip, trimmed, so "1, 4,W" gives chips "1", "4"
        // and "W"; an empty string gives one empty chip.
        for (String ball : data.getLast6Balls().split(",")) {
            // Inflated against ballsLayout to get its layout params but not attached, because
            // addView attaches it next.
            TextView chip = (TextView) getLayoutInflater().inflate(R.layout.item_ball, ballsLayout, false);
            chip.setText(ball.trim());
            ballsLayout.addView(chip);
        }
    }

    public void hideProgress(ProgressBar bar) {
        bar.setVisibility(View.GONE);
    }

    public void showError(Context context, String message) {
        showToast(context, message);
    }

    public void showCricketExpert(String imageUrl, String redirectUrl) {
        showPopupAd(imageUrl, redirectUrl);
    }

    public void restartTimer() {
        // Sets the tick counter back to 0; pollTask counts up from there.
        expertTimerCount = 0;
    }

    /**
     * Stores a footer value for the home screen's footer banner.
     */
    public void trackFooter(String key, String value) {
        // apply writes to memory at once and to disk in the background.
        CricketExpert.getInstance().preferences.edit().putString(key, value).apply();
    }
}
