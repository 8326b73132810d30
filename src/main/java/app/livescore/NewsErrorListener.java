package app.livescore;

import app.ui.AnimUtils;

/**
 * Logs a failed news request and dismisses the progress dialog so it does not stay on screen. The
 * fragment argument is not kept.
 */
public class NewsErrorListener implements e.b.b.q.a {

    public NewsErrorListener(NewsFragment fragment) {
    }

    @Override
    public void a(e.b.b.u error) {
        error.printStackTrace();
        AnimUtils.dismissProgressDialog();
    }
}
