package com.velvono.crickettvbpc.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.velvono.crickettvbpc.R;

import app.livescore.MatchDetailsFragment;
import app.livescore.MatchStatsFragment;
import app.ui.AnimUtils;
import e.f.a.ui.LivelineFragmentTask;
import e.f.a.ui.PlayingXiFragmentTask;

import java.util.concurrent.Callable;

/**
 * Match screen for the match a list item was tapped on (extras MatchId, Match, MatchType, MatchT).
 * Its tabs swap live line, playing XI, stats and odds into match_container, each behind an ad step.
 */
public class DarkHomeActivity extends AnimUtils implements TabLayout.OnTabSelectedListener {
    /**
     * Read by every match fragment; one match screen is open at a time.
     */
    public static String matchId;
    /**
     * The match format, "Test" for a Test match.
     */
    public String matchFormat;

    public void showFragment(Fragment fragment, String tag) {
        // Replace drops whatever page the container held, so only one match tab's fragment is
        // alive at a time.
        getSupportFragmentManager().beginTransaction().replace(R.id.match_container, fragment, tag).commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_dark_home);
        matchId = getIntent().getStringExtra("MatchId");
        matchFormat = getIntent().getStringExtra("MatchT");
        ((TextView) findViewById(R.id.match_title)).setText(getIntent().getStringExtra("Match"));
        TabLayout tabs = findViewById(R.id.match_tabs);
        tabs.addOnTabSelectedListener(this);
        // A finished match opens on its stats, a live one on its live line.
        int first = "Result".equals(getIntent().getStringExtra("MatchType")) ? 2 : 0;
        // Added unselected so no ad step runs while tabs are built; selectTab then fires
        // onTabSelected once for the first page.
        for (int title : new int[]{R.string.match_tab_live, R.string.match_tab_xi, R.string.match_tab_stats, R.string.match_tab_odds})
            tabs.addTab(tabs.newTab().setText(title), false);
        tabs.selectTab(tabs.getTabAt(first));
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Callable<Void> task;
        // Positions follow the order the tabs were added: 0 live, 1 playing XI, 2 stats, anything
        // else odds.
        switch (tab.getPosition()) {
            case 0:
                task = new LivelineFragmentTask(this);
                break;
            case 1:
                task = new PlayingXiFragmentTask(this);
                break;
            case 2:
                task = () -> {
                    showFragment(new MatchStatsFragment(), "MatchStatsFragment");
                    return null;
                };
                break;
            default:
                task = () -> {
                    showFragment(new MatchDetailsFragment(), "MatchDetailsFragment");
                    return null;
                };
        }
        // The chosen page is only shown once the ad step runs the task. Reselecting a tab does
        // nothing, so tapping the current one neither reloads nor shows an ad.
        showInterstitialByStep(this, task);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
