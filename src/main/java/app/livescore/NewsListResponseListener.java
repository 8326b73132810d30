/*
 * Parses the news response: each object in the "espn_news" array becomes a NewsModel appended to
 * the fragment's newsItems, then the adapter is attached and notified and the progress dialog
 * closed.
 */
package app.livescore;

import com.velvono.crickettvbpc.news.NewsModel;

import app.ui.AnimUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsListResponseListener implements com.android.volley.Response.Listener {

    public final NewsFragment fragment;
    public NewsListResponseListener(NewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object obj) {
        JSONObject response = (JSONObject) obj;
        try {
            JSONArray newsArray = response.getJSONArray("espn_news");
            int i;
            // getString throws on a missing key and ends the loop; if item 2 lacks "guid", items 0
            // and 1 stay in newsItems but the adapter is not attached or notified in this call.
            for (i = 0; i < newsArray.length(); i++) {
                JSONObject item = newsArray.getJSONObject(i);
                // Items are appended, not replacing earlier ones, so a second response adds to the
                // list.
                this.fragment.newsItems.add(new NewsModel(item.getString("title"), item.getString("description"), item.getString("image"), item.getString("guid"), item.getString("pubdate")));
            }
            fragment.newsList.setAdapter(fragment.newsAdapter);
            this.fragment.newsAdapter.notifyDataSetChanged();
            AnimUtils.dismissProgressDialog();
        } catch (JSONException e) {
            e.printStackTrace();
            AnimUtils.dismissProgressDialog();
        }
    }
}
