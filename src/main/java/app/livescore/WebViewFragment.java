/*
 * Shows the value of the "webViewData" argument as an HTML page in a WebView, which becomes the
 * fragment's whole view.
 */
package app.livescore;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

/**
 * Shows the HTML passed as the "webViewData" argument.
 */
public class WebViewFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(inflater.getContext());
        // Concatenating with "" turns the Serializable into text through String.valueOf, so a
        // missing value shows as "null". getArguments() must not be null, or this line throws.
        webView.loadDataWithBaseURL(null, "" + getArguments().getSerializable("webViewData"), "text/html", "UTF-8", null);
        return webView;
    }
}
