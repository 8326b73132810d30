/*
 * Shows the page from the "link" extra in a WebView, titled with the "que" extra, once a connected
 * network is found. When offline it hides the WebView and shows a retry text, and tapping it
 * repeats the same setup. LoadingWebViewClient hides the progress bar when a page finishes and
 * keeps followed links inside the view. Back runs a rewarded ad step, then tears down the WebView.
 */
package com.velvono.crickettvbpc.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvono.crickettvbpc.R;

import app.ui.AnimUtils;

import java.util.concurrent.Callable;

public class WebViewActivity extends AnimUtils {
    public WebView webView;
    public TextView queText, retryText;
    public RelativeLayout nativeLayout;
    public ProgressBar progressBar;

    /**
     * True only when an active network exists and reports itself both connected and available. No
     * active network gives false.
     */
    public static boolean isOnline(Context ctx) {
        ConnectivityManager cm = (ConnectivityManager) ctx
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.isAvailable();
    }

    public void onBack(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The WebView is stopped, emptied, destroyed and set to null only after the ad step, so
        // webView must not be used after this point.
        showRewardInterstitialByStep(this, new Callable() {
            @Override
            public Object call() {
                webView.stopLoading();
                webView.removeAllViews();
                webView.destroy();
                webView = null;
                // Uses the dispatcher rather than this overridden method, so the ad step does not
                // start a second time.
                getOnBackPressedDispatcher().onBackPressed();
                return null;
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        showNativeAd(findViewById(R.id.lay_Native));
        nativeLayout = findViewById(R.id.lay_Native);
        queText = findViewById(R.id.tv_que);
        retryText = findViewById(R.id.tv_retry);
        webView = findViewById(R.id.webview);
        progressBar = findViewById(R.id.lottie_progress);
        queText.setText(getIntent().getStringExtra("que"));
        queText.setSelected(true);

        if (isOnline(WebViewActivity.this)) {
            progressBar.setVisibility(View.VISIBLE);
            webView.setVisibility(View.VISIBLE);
            retryText.setVisibility(View.GONE);
            webView.setWebViewClient(new LoadingWebViewClient());
            // In landscape the native ad area is hidden and the window goes fullscreen. In
            // portrait the native ad is loaded instead.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                nativeLayout.setVisibility(View.GONE);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } else showNativeAd(findViewById(R.id.lay_Native));
            // JavaScript is switched on before loadUrl so the first page can run its scripts.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.loadUrl(getIntent().getStringExtra("link"));
        } else {
            progressBar.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
            retryText.setVisibility(View.VISIBLE);
        }

        retryText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeats the online path of onCreate step by step, so a change to one must be
                // made in the other too.
                if (isOnline(WebViewActivity.this)) {
                    progressBar.setVisibility(View.VISIBLE);
                    webView.setVisibility(View.VISIBLE);
                    retryText.setVisibility(View.GONE);
                    webView.setWebViewClient(new LoadingWebViewClient());
                    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        nativeLayout.setVisibility(View.GONE);
                        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    } else showNativeAd(findViewById(R.id.lay_Native));
                    webView.getSettings().setJavaScriptEnabled(true);
                    webView.loadUrl(getIntent().getStringExtra("link"));
                } else {
                    webView.setVisibility(View.GONE);
                    retryText.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public class LoadingWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // onPageFinished can fire more than once, for example on redirects, and hiding a bar
            // that is already hidden does no harm.
            progressBar.setVisibility(View.GONE);
        }
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true keeps followed links inside this WebView
            // instead of handing them to another app.
            view.loadUrl(url);
            return true;
        }
    }
}
