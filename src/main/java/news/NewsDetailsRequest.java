package news;

import com.velvono.crickettvbpc.news.ActivityDetailsNews;

import com.android.volley.Response;

import org.json.JSONObject;

public class NewsDetailsRequest extends com.android.volley.toolbox.JsonObjectRequest {
    public NewsDetailsRequest(ActivityDetailsNews activity, int i, String str, JSONObject jSONObject, Response.Listener bVar, Response.ErrorListener aVar) {
        super(i, str, jSONObject, bVar, aVar);
    }

    /**
     * Declares the body as JSON in UTF-8, replacing the superclass value.
     */
    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }
}
