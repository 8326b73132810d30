package news;

import com.velvono.crickettvbpc.news.ActivityDetailsNews;

import e.b.b.q;

import org.json.JSONObject;

public class NewsDetailsRequest extends e.b.b.x.g_2 {
    public NewsDetailsRequest(ActivityDetailsNews activity, int i, String str, JSONObject jSONObject, q.b bVar, q.a aVar) {
        super(i, str, jSONObject, bVar, aVar);
    }

    /**
     * Declares the body as JSON in UTF-8, replacing the superclass value.
     */
    @Override
    public String g() {
        return "application/json; charset=utf-8";
    }
}
