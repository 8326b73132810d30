package com.velvono.crickettvbpc.utility;

import android.content.SharedPreferences;

import app.ads.AdsApplication;

/**
 * The app's Application: starts the ad SDKs (AdsApplication) and holds the app's settings.
 */
public class CricketExpert extends AdsApplication {
    public static CricketExpert instance;
    /**
     * One settings store, read under both names.
     */
    public SharedPreferences preferences, sharedPreferences;

    public static CricketExpert getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        // Set before super.onCreate() so anything it starts already finds getInstance() and the
        // preferences; before this runs, getInstance() returns null.
        instance = this;
        // Both fields point to the same store; a write through either is seen through the other.
        preferences = sharedPreferences = getSharedPreferences("CRIC-LIVE-APP-EM-WIN", MODE_PRIVATE);
        super.onCreate();
    }
}
