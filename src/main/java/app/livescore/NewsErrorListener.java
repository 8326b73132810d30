/*
 * Handles a failed news request by printing the error and closing the progress dialog held by
 * AnimUtils.
 */
package app.livescore;

import app.ui.AnimUtils;

public class NewsErrorListener implements com.android.volley.Response.ErrorListener {

    public NewsErrorListener(NewsFragment fragment) {
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        error.printStackTrace();
        AnimUtils.dismissProgressDialog();
    }
}
