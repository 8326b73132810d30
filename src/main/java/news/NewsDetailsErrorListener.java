package news;

import android.view.View;

import com.velvono.crickettvbpc.news.ActivityDetailsNews;

import e.b.b.q;
import e.b.b.u;

import app.cricket.main.BaseActivity;

/**
 * On request failure, dismisses the dialog and still shows the content view, whatever it holds.
 */
public class NewsDetailsErrorListener implements q.a {
    public final ActivityDetailsNews activity;

    @Override
    public void a(u error) {
        BaseActivity.dismissProgressDialog();
        activity.contentView.setVisibility(View.VISIBLE);
    }

    public NewsDetailsErrorListener(ActivityDetailsNews activity) {
        this.activity = activity;
    }
}
