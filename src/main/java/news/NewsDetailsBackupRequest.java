package news;

import com.velvono.crickettvbpc.news.ActivityDetailsNews;

import e.b.b.q;

import org.json.JSONObject;

public class NewsDetailsBackupRequest extends e.b.b.x.g_2 {
    public NewsDetailsBackupRequest(ActivityDetailsNews activity, int i, String str, JSONObject jSONObject, q.b bVar, q.a aVar) {
        super(i, str, jSONObject, bVar, aVar);
    }

    /**
     * Declares the body as JSON in UTF-8, the same as NewsDetailsRequest.
     */
    @Override
    public String g() {
        return "application/json; charset=utf-8";
    }
}
