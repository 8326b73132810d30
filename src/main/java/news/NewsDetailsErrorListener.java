package news;

import android.view.View;

import com.velvono.crickettvbpc.news.ActivityDetailsNews;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.ui.AnimUtils;

/**
 * On any Volley error, it closes the shared progress dialog and makes contentView visible, so the
 * screen does not stay behind the loader.
 */
public class NewsDetailsErrorListener implements Response.ErrorListener {
    public final ActivityDetailsNews activity;

    @Override
    public void onErrorResponse(VolleyError error) {
        AnimUtils.dismissProgressDialog();
        activity.contentView.setVisibility(View.VISIBLE);
    }

    public NewsDetailsErrorListener(ActivityDetailsNews activity) {
        this.activity = activity;
    }
}
