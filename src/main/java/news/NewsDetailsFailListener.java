package news;

import android.view.View;

import com.velvono.crickettvbpc.news.ActivityDetailsNews;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.ui.AnimUtils;

/**
 * On a request error, it hides the shared progress dialog and shows contentViewAlt. It does not
 * report the error itself.
 */
public class NewsDetailsFailListener implements Response.ErrorListener {
    public final ActivityDetailsNews activity;

    @Override
    public void onErrorResponse(VolleyError error) {
        AnimUtils.dismissProgressDialog();
        activity.contentViewAlt.setVisibility(View.VISIBLE);
    }

    public NewsDetailsFailListener(ActivityDetailsNews activity) {
        this.activity = activity;
    }
}
