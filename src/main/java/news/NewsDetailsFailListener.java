package news;

import android.view.View;

import com.velvono.crickettvbpc.news.ActivityDetailsNews;

import e.b.b.q;
import e.b.b.u;

import app.cricket.main.BaseActivity;

/**
 * Failure handler for the alternate request. It dismisses the dialog and shows the alternate
 * content view regardless.
 */
public class NewsDetailsFailListener implements q.a {
    public final ActivityDetailsNews activity;

    @Override
    public void a(u error) {
        BaseActivity.dismissProgressDialog();
        activity.contentViewAlt.setVisibility(View.VISIBLE);
    }

    public NewsDetailsFailListener(ActivityDetailsNews activity) {
        this.activity = activity;
    }
}
