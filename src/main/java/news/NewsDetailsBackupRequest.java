/*
 * Volley JSON request that declares its body as UTF-8 JSON. The activity argument is accepted but
 * not kept.
 */
package news;

import com.velvono.crickettvbpc.news.ActivityDetailsNews;

import com.android.volley.Response;

import org.json.JSONObject;

public class NewsDetailsBackupRequest extends com.android.volley.toolbox.JsonObjectRequest {
    public NewsDetailsBackupRequest(ActivityDetailsNews activity, int method, String url, JSONObject body, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, body, listener, errorListener);
    }

    @Override
    public String getBodyContentType() {
        // Sets the Content-Type header sent with the body.
        return "application/json; charset=utf-8";
    }
}
