/*
 * Serves as an activity base class that applies the ad configuration in onCreate and supplies
 * click handlers for the privacy policy, rating, sharing and a quiz link, plus static helpers that
 * any screen can call. A single static progress dialog is shared across the app, and showing a new
 * one first dismisses the current one. Each pair of scale methods calls the other from its end
 * listener, so a view keeps pulsing until it detaches.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.velvono.crickettvbpc.R;
import com.newAds2021.adsmodels.AdsPrefernce;
import com.newAds2021.adsmodels.ConstantAds;

import app.ads.AdsHostActivity;

public class AnimUtils extends AdsHostActivity {
    /**
     * Only the most recently shown dialog is tracked here, because showProgressDialog replaces it
     * on every call.
     */
    public static ProgressDialog progressDialog;


    public static void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    public static void showProgressDialog(Context context) {
        // Dismissing first means a second call cannot leave an earlier dialog on screen with no
        // reference left to close it.
        dismissProgressDialog();
        progressDialog = new ProgressDialog(context,R.style.progressDialog_theme);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // The back button cannot close this dialog, so callers must call dismissProgressDialog
        // when their work finishes.
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
    }


    /**
     * scaleIn and scaleOut start each other on end, pulsing horizontal scale between 0.8 and 1.0
     * every 800 ms, until the view has left its window (its screen is gone).
     */
    public static void scaleIn(final View view) {
        // Only SCALE_X is animated, so the view's height never changes, and each call builds a new
        // animator rather than reusing one.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.SCALE_X, 0.8f, 1f);
        animator.setDuration(800);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (view.isAttachedToWindow()) scaleOut(view);
            }
        });
        animator.start();
    }

    /**
     * Gentler pulse, 0.95 to 1.0 over 1000 ms, looping with softScaleOut.
     */
    public static void softScaleIn(final View view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.SCALE_X, 0.95f, 1f);
        animator.setDuration(1000);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (view.isAttachedToWindow()) softScaleOut(view);
            }
        });
        animator.start();
    }

    /**
     * Second half of the strong pulse, so one full cycle from 0.8 to 1.0 and back takes 800 + 800
     * = 1600 ms.
     */
    public static void scaleOut(final View view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 0.8f);
        animator.setDuration(800);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (view.isAttachedToWindow()) scaleIn(view);
            }
        });
        animator.start();
    }

    /**
     * Second half of the gentle pulse, so one cycle from 0.95 to 1.0 and back to 0.95 takes 2000
     * ms.
     */
    public static void softScaleOut(final View view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 0.95f);
        animator.setDuration(1000);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (view.isAttachedToWindow()) softScaleIn(view);
            }
        });
        animator.start();
    }

    public void setImmersiveMode(final Activity activity) {
        // Acts on this activity's own window: LAYOUT_FULLSCREEN lets content draw behind the
        // status bar, which is made transparent, and LAYOUT_STABLE keeps the insets steady when
        // system bars change.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }
    public AdsPrefernce adsPreference;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This needs the activity as its Context, and it must exist before quizclick_list reads
        // extrapara3 from it.
        adsPreference = new AdsPrefernce(this);
        // These ad settings run on every onCreate of each subclass, after the superclass setup in
        // super.onCreate.
        ConstantAds.setAdsUrlID("https://script.google.com/macros/s/ADS_SCRIPT_ID/");
        ConstantAds.setIHAdsID("https://script.google.com/macros/s/IH_ADS_SCRIPT_ID/");
        ConstantAds.setFBAdsID("https://script.google.com/macros/s/FB_ADS_SCRIPT_ID/");
        ConstantAds.preloadInterstitial(true);
        ConstantAds.setNativeButtonBg(R.drawable.bg_btn);
    }

    public void onPolicyClick(View view) {
        // The policy address comes from a string resource, so it can change without touching this
        // code.
        Uri uri = Uri.parse(getString(R.string.privacypolicy_link));
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    public void onRateClick(View view) {
        // The market scheme opens the store app directly, and the flags keep that screen out of
        // this task's history as a separate document.
        Uri marketUri = Uri.parse("market://details?id=" + getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, marketUri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // On a device with no store app, nothing handles the market scheme, so the same
            // listing opens as a web page instead.
            Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.velvono.crickettvbpc"));
            startActivity(webIntent);
        }
    }

    public void onShareClick(View view) {
        try {
            String shareBody = getResources().getString(R.string.share_text);
            Intent sharingIntent = new Intent();
            sharingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            sharingIntent.setAction(Intent.ACTION_SEND);
            // The store listing link is added on its own line after the share_text resource.
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody + "\nhttps://play.google.com/store/apps/details?id=com.velvono.crickettvbpc");
            sharingIntent.setType("text/plain");
            // The chooser offers every app that accepts plain text, and any exception is only
            // printed, not shown to the user.
            startActivity(Intent.createChooser(sharingIntent, "Share this via"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void quizclick_list(View view) {
        // Opens whatever address extrapara3 returns, so adsPreference must already be set by
        // onCreate.
        Intent quizIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(adsPreference.extrapara3()));
        startActivity(quizIntent);

    }

}
