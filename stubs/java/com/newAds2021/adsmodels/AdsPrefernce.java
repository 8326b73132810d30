// Stand-in for the com.newAds2021 ad helper's AdsPrefernce (the module is served by no registry):
// the ad switches, ad ids and extra parameters the app reads, kept in SharedPreferences.
// The remote ad config the module would fetch is read from the JSON file (key -> value) named by the
// system property "ads.config.file" (sample: stubs/ads/config.json); a value stored in the
// preferences wins over it. Without either, every ad is off and the values are empty.
package com.newAds2021.adsmodels;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

public class AdsPrefernce {
    public static final String FILE_PROPERTY = "ads.config.file";
    /** The application whose start was last counted, so each start is counted once. */
    private static Object countedStart;
    private final Context context;
    private final SharedPreferences adsPreference;
    private final JsonObject remoteConfig;

    public AdsPrefernce(Context context) {
        this.context = context;
        adsPreference = context.getSharedPreferences("MyAdsPrefrence", Context.MODE_PRIVATE);
        remoteConfig = readRemoteConfig();
    }

    /** The file named by FILE_PROPERTY; none (or unreadable) gives an empty config, as a failed fetch would. */
    private static JsonObject readRemoteConfig() {
        String file = System.getProperty(FILE_PROPERTY);
        if (file == null) return new JsonObject();
        try (Reader in = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        } catch (Exception e) {
            Log.w("AdsPrefernce", "remote ad config " + file + ": " + e);
            return new JsonObject();
        }
    }

    /** The remote config's value for key, or fallback when it has none. */
    private String remote(String key, String fallback) {
        return remoteConfig.has(key) ? remoteConfig.get(key).getAsString() : fallback;
    }

    /** An ad switch by key ("show_ginter2", "show_gbanner1_fb", ...); off unless stored or configured. */
    public boolean on(String key) {
        return adsPreference.getBoolean(key, Boolean.parseBoolean(remote(key, "false")));
    }

    /** An ad id or link by key ("g_inter2", "g_banner1_fb", ...); empty unless stored or configured. */
    public String get(String key) {
        return adsPreference.getString(key, remote(key, ""));
    }

    /** Starts of the app; the first call after a start counts that start. */
    public int appRunCount() {
        if (countedStart != context.getApplicationContext()) {
            countedStart = context.getApplicationContext();
            adsPreference.edit().putInt("app_run_count", adsPreference.getInt("app_run_count", 0) + 1).apply();
        }
        return adsPreference.getInt("app_run_count", 0);
    }

    public Integer appRunCountSplash() {
        return adsPreference.getInt("app_run_count_splash", 0);
    }

    public void setAppRunCountSplash() {
        adsPreference.edit().putInt("app_run_count_splash", appRunCountSplash() + 1).apply();
    }

    public boolean showAppopen1() {
        return on("show_gappopen1");
    }

    public boolean showInter1() {
        return on("show_ginter1");
    }

    public boolean showInter1_fb() {
        return on("show_ginter1_fb");
    }

    public boolean showNative3() {
        return on("show_gnative3");
    }

    public boolean showNative3_fb() {
        return on("show_gnative3_fb");
    }

    public boolean showloading_fb() {
        return on("show_loading_fb");
    }

    public String gAppopen1() {
        return get("g_appopen1");
    }

    public String gInter1() {
        return get("g_inter1");
    }

    public String gNative3() {
        return get("g_native3");
    }

    public String gRewardedInter1() {
        return get("g_rewardinter1");
    }

    public String gRewardedInter2() {
        return get("g_rewardinter2");
    }

    public String gRewardedInter1_fb() {
        return get("g_rewardinter1_fb");
    }

    public String gRewardedInter2_fb() {
        return get("g_rewardinter2_fb");
    }

    public String gRewardedInter3_fb() {
        return get("g_rewardinter3_fb");
    }

    public String extrapara1() {
        return get("extra_para1");
    }

    public String extrapara2() {
        return get("extra_para2");
    }

    public String extrapara3() {
        return get("extra_para3");
    }

    /** Read as an int by the splash: "0" (no run-count threshold) unless stored or configured. */
    public String extrapara4_fb() {
        return adsPreference.getString("extra_para4_fb", remote("extra_para4_fb", "0"));
    }
}
