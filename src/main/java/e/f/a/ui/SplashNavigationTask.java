/*
 * Runs after the splash ad and chooses the next screen, either the web activity or the splash
 * activity's own next screen, from a run counter and a limit kept in the splash preferences.
 */
package e.f.a.ui;

import android.app.Activity;
import android.content.Intent;

import com.velvono.crickettvbpc.prescreen.ActivitWeb;

import java.util.concurrent.Callable;

public class SplashNavigationTask implements Callable<Void> {
    public final SplashAdTask adTask;

    public SplashNavigationTask(SplashAdTask splashAdTask) {
        adTask = splashAdTask;
    }

    @Override
    public Void call() {
        // parseInt throws NumberFormatException on a non-numeric limit. A limit of 0 leaves the
        // counter untouched and always reaches the extrapara1 check.
        int countAppOpen = Integer.parseInt(adTask.splashActivity.splashPrefs.extrapara4_fb());
        // Example: with limit 3, a count of 3 updates the counter and skips the web check; a count
        // of 1 updates it and then checks extrapara1.
        if (adTask.splashActivity.splashPrefs.appRunCountSplash().intValue() >= countAppOpen && countAppOpen != 0) {
            adTask.splashActivity.splashPrefs.setAppRunCountSplash();
        } else {
            if (countAppOpen != 0) {
                adTask.splashActivity.splashPrefs.setAppRunCountSplash();
            }
            if (adTask.splashActivity.splashPrefs.extrapara1().equals("1")) {
                Activity activity = adTask.splashActivity;
                activity.startActivity(new Intent(activity, ActivitWeb.class));
                activity.finish();
                return null;
            }
        }
        adTask.splashActivity.openNextActivity();
        return null;
    }
}
