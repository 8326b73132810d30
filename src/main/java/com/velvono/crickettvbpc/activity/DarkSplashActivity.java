package com.velvono.crickettvbpc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.newAds2021.adsmodels.AdsPrefernce;
import com.velvono.crickettvbpc.R;
import com.velvono.crickettvbpc.prescreen.ActivitSiteSelection;

import app.ui.AnimUtils;
import e.f.a.ui.SplashAdTask;

/**
 * Launcher: shows the splash, then runs the splash ad step, which opens the next screen.
 */
public class DarkSplashActivity extends AnimUtils {
    public AdsPrefernce splashPrefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_splash);
        splashPrefs = new AdsPrefernce(this);
        // Handler() binds to this thread's looper, the main one in onCreate, so the task runs on
        // the UI thread after 2000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                new SplashAdTask(DarkSplashActivity.this).call();
            }
        }, 2000);
    }

    /**
     * Without the privacy page, the first-run screens start at the site selection.
     */
    public void openNextActivity() {
        startActivity(new Intent(this, ActivitSiteSelection.class));
        // Finishing the splash keeps Back from returning to it.
        finish();
    }
}
