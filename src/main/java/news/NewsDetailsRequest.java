package news;

import com.velvono.crickettvbpc.news.ActivityDetailsNews;

import com.android.volley.Response;

import org.json.JSONObject;

public class NewsDetailsRequest extends com.android.volley.toolbox.JsonObjectRequest {
    public NewsDetailsRequest(ActivityDetailsNews activity, int method, String url, JSONObject body, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, body, listener, errorListener);
    }

    /**
     * Declares the body as JSON in UTF-8, replacing the superclass value.
     */
    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }
}
