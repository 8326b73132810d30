/*
 * Shows the page named by the privacypolicy_link string resource in a WebView with a progress bar,
 * and links it into the prescreen flow, where Continue leads to ActivitSiteSelection behind an
 * interstitial. PageClient keeps link taps inside the WebView and hides the bar when a page
 * finishes, while ProgressChromeClient shows and advances the bar during loading. Back first walks
 * the WebView history. Only when there is none left does it open an exit dialog, built inside a
 * DialogHost callable and given a Google or Facebook native ad depending on the connection and the
 * ad flags.
 */
package com.velvono.crickettvbpc.prescreen;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.velvono.crickettvbpc.R;
import com.newAds2021.nativeadtemplate.TemplateView;

import app.ads.DialogNativeAdListener;
import app.ads.DialogNativeAdLoadedListener;

import app.ui.AnimUtils;
import list.DialogDismissListener;
import list.WebExitClickListener;

import java.util.concurrent.Callable;

/**
 * Inherits initAds, showNativeAd, scaleIn, prefs, adsPrefs, isNetworkAvailable, the interstitial
 * helper and the Facebook dialog loaders through AnimUtils.
 */
public class ActivitWeb extends AnimUtils {

    public WebView webView;
    public ProgressBar progressBar;
    public LinearLayout continueLayout;

    @Override
    public void onBackPressed() {
        // While the WebView has history, back steps one page back instead of leaving. The bar is
        // hidden here and reappears on the next progress callback of the new load.
        if (webView.canGoBack()){
            webView.goBack();
            progressBar.setVisibility(View.GONE);
        }else {
            // The dialog is created inside the callable, so it appears only if
            // showInterstitialByStep invokes call().
            showInterstitialByStep(this, new DialogHost() {
                @Override
                public Object call() {
                    Dialog dialog = new Dialog(ActivitWeb.this);
                    dialog.setContentView(R.layout.dialog_exit);
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                    // The Google native ad is tried first, when there is a connection and
                    // showNative3 is on. The Facebook ad is used only when that test fails and
                    // showNative3_fb is on, and with neither the dialog opens with no ad
                    // requested.
                    if (isNetworkAvailable(ActivitWeb.this) && adsPrefs.showNative3()) {
                        AdLoader.Builder builder = new AdLoader.Builder(ActivitWeb.this, adsPrefs.gNative3());
                        builder.withAdListener(new DialogNativeAdListener(ActivitWeb.this, dialog));
                        builder.forNativeAd(new DialogNativeAdLoadedListener(ActivitWeb.this, dialog));

                        AdLoader adLoader = builder.build();
                        AdRequest adRequest = new AdRequest.Builder().build();
                        adLoader.loadAd(adRequest);
                    } else if (adsPrefs.showNative3_fb()) {
                        TemplateView nativeExitAd = dialog.findViewById(R.id.my_template);
                        // The template type set in dialog_exit picks the Facebook loader:
                        // small_template uses loadFbAppOpen3InDialog, and any other type uses
                        // showFbNative3InDialog.
                        if (nativeExitAd.getTemplateTypeName().equals("small_template")) {
                            loadFbAppOpen3InDialog(dialog);
                        } else {
                            showFbNative3InDialog(dialog);
                        }
                    }

                    // Here this is the DialogHost, whose activity field lets the listeners reach
                    // ActivitWeb. The dialog is shown only after both buttons are wired.
                    dialog.findViewById(R.id.tvYes).setOnClickListener(new WebExitClickListener(this));
                    dialog.findViewById(R.id.tvNo).setOnClickListener(new DialogDismissListener(this, dialog));
                    dialog.show();
                    return null;
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_web_view);

        initAds(this);
        showNativeAd(findViewById(R.id.rel_Native));

        webView = findViewById(R.id.webview);
        progressBar = findViewById(R.id.progress);
        continueLayout = findViewById(R.id.rnlContinue);

        scaleIn(findViewById(R.id.q1));
        scaleIn(findViewById(R.id.q2));

        // As on the selection screen, q1 and q2 are shown only when extrapara2 equals "1". The
        // scale-in above still runs on them either way.
        boolean isNative = prefs.extrapara2().equals("1");

        if (isNative){
            findViewById(R.id.q1).setVisibility(View.VISIBLE);
            findViewById(R.id.q2).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.q1).setVisibility(View.GONE);
            findViewById(R.id.q2).setVisibility(View.GONE);
        }

        webView.setWebChromeClient(new ProgressChromeClient());
        webView.setWebViewClient(new PageClient());

        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setJavaScriptEnabled(true);
        // JavaScript is enabled before loadUrl, so the first page can run its scripts.
        webView.loadUrl(getString(R.string.privacypolicy_link));

        continueLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInterstitialByStep(ActivitWeb.this, new Callable() {
                    @Override
                    public Object call() {
                        Intent intent = new Intent(ActivitWeb.this, ActivitSiteSelection.class);
                        startActivity(intent);
                        return null;
                    }
                });
            }
        });

    }

    /**
     * Called repeatedly during a load with values from 0 to 100. It keeps the bar visible and
     * current until PageClient hides it.
     */
    public class ProgressChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(newProgress);
        }
    }

    /**
     * The Callable that builds the exit dialog; its Yes and No listeners keep it as their owner.
     */
    public abstract class DialogHost implements Callable {
        /**
         * Captured when the callable is created, so listeners handed a DialogHost can reach the
         * activity that opened the dialog.
         */
        public final ActivitWeb activity = ActivitWeb.this;
    }

    /**
     * finishAffinity closes this activity and those below it in the task that share its affinity.
     */
    public void exitApp() {
        finishAffinity();
    }

    public class PageClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL in the same view and returning true keeps tapped links inside this
            // WebView rather than handing them to another app.
            view.loadUrl(url);
            return true;
        }
    }
}
