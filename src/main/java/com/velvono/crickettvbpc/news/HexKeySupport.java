package com.velvono.crickettvbpc.news;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the news API requests from the stored settings (SharedPreferences "CRIC-LIVE-APP-EM-WIN":
 * "app_url", the API's base URL ending in "/", by default http://api.example/api/, and "api_key"),
 * taking both as stored.
 * <ul>
 * <li>list: POST app_url + "news", body {"api_key": api_key}; answer {"espn_news": [{"title",
 * "description", "image", "guid", "pubdate"}]}, pubdate like "2026-12-13T03:46:13+00:00".</li>
 * <li>details: POST app_url + "details", body {"api_key": api_key, "guid": guid}; answer
 * {"big-image": url or "", "details": [{"desc": html}]}.</li>
 * </ul>
 */
public class HexKeySupport {

    public static String allNewsKey(String appUrl) {
        return appUrl + "news";
    }

    public static String detailsKey(String appUrl) {
        return appUrl + "details";
    }

    public static JSONObject commonKeyRq(String apiKey) {
        // A fresh object on every call, so callers may add keys such as "guid" to it.
        JSONObject body = new JSONObject();
        try {
            body.put("api_key", apiKey);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return body;
    }
}
