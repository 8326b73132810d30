/*
 * Sets up the dashboard through initScreen and starts a tagline animation with TaglineAnimator.
 * The home button and Back both go through showInterstitialByStep, which receives the real action
 * as a Callable: opening HomeMultiActivityDark, or building the exit dialog in ExitDialogAction.
 * The dialog's Yes and No listeners get that action object. onExitConfirmed ends the task with
 * finishAffinity.
 */
package com.velvono.crickettvbpc.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvono.crickettvbpc.R;

import app.helper.TextAnimations;
import app.ui.AnimUtils;
import e.f.a.ui.DashboardDialogDismissListener;
import e.f.a.ui.DashboardExitClickListener;
import e.f.a.ui.TaglineAnimator;

import java.util.concurrent.Callable;

/**
 * Dashboard: a cycling tagline, a button to the home screen and the link buttons of AnimUtils
 * (bound in the layout). Back shows the exit dialog.
 */
public class DashBoardActivityDark extends AnimUtils {
    /**
     * Assigned in onCreate before the tagline animator is posted.
     */
    public TextView titleView;
    public TextAnimations titleAnimation = new TextAnimations();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_dashboard);
        initScreen(this);
        titleView = findViewById(R.id.tvTitle);
        // Called from onCreate on the main thread, so runOnUiThread runs the animator at once,
        // after titleView is already set.
        runOnUiThread(new TaglineAnimator(this));
    }

    public void onHomeClick(View view) {
        // The home screen starts only when the Callable is called, and the dashboard stays on the
        // back stack beneath it.
        showInterstitialByStep(this, new Callable() {
            @Override
            public Object call() {
                startActivity(new Intent(DashBoardActivityDark.this, HomeMultiActivityDark.class));
                return null;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super is not called, so Back does not finish the activity by itself.
        showInterstitialByStep(this, new ExitDialogAction());
    }

    public void onExitConfirmed() {
        // finishAffinity finishes this activity and those below it in the task that share its
        // affinity.
        finishAffinity();
    }

    /**
     * Builds and shows the exit dialog; its Yes and No listeners keep it as their owner.
     */
    public class ExitDialogAction implements Callable {
        public final DashBoardActivityDark dashboard = DashBoardActivityDark.this;

        @Override
        public Object call() {
            Dialog dialog = new Dialog(dashboard);
            dialog.setContentView(R.layout.dialog_exit);
            // Full width and a transparent window background let dialog_exit's own layout set the
            // dialog's look instead of the default frame.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // Places a native ad in the dialog's ad_View container before the dialog is shown.
            showAdMobNative3(dialog, dialog.findViewById(R.id.ad_View));
            dialog.findViewById(R.id.tvYes).setOnClickListener(new DashboardExitClickListener(this));
            dialog.findViewById(R.id.tvNo).setOnClickListener(new DashboardDialogDismissListener(this, dialog));
            dialog.show();
            return null;
        }
    }
}
