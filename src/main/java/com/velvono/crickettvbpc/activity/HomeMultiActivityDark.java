/*
 * Hosts the main screen, where a bottom navigation bar swaps live-score fragments into
 * main_container through showFragment. onCreate sets things up in order: remote-config checks, an
 * access check that may open WarningActivity, view lookups, the first fragment, then a footer
 * banner chosen from stored preferences. A back press goes through an ad step from the AnimUtils
 * base class. The gRewardedInter1 flag then decides whether the exit dialog or a normal back
 * navigation follows.
 */
package com.velvono.crickettvbpc.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velvono.crickettvbpc.R;
import com.velvono.crickettvbpc.utility.CricketExpert;

import app.ui.AnimUtils;
import e.f.a.ui.FooterBannerHider;
import e.f.a.ui.FooterBannerLoader;
import e.f.a.ui.HomeDialogDismissListener;
import e.f.a.ui.HomeExitClickListener;
import app.livescore.LiveCategoryFragment;
import app.livescore.UpcomingMatchesFragment;
import app.livescore.MatchResultFragment;
import app.livescore.MultiMatchFragment;
import app.livescore.NewsFragment;
import app.security.check.InstallSource;

import java.util.concurrent.Callable;

public class HomeMultiActivityDark extends AnimUtils implements BottomNavigationView.OnNavigationItemSelectedListener {
    /**
     * Holds the last fragment picked in the bottom bar. It stays null until the first tap, because
     * the fragment that onCreate shows is not stored here.
     */
    public Fragment currentFragment;
    public static ImageView footerImage;
/**
 * Taken from the CricketExpert singleton in onCreate. It may be null, and the footer step checks
 * for that.
 */
public SharedPreferences preferences;
    /**
     * Replaces whatever is in main_container under the given tag. commit() is asynchronous, so the
     * swap happens later on the main thread. Returns false only for a null fragment, and
     * BottomNavigationView uses the return value to decide whether the tapped item shows as
     * selected.
     */
    public final boolean showFragment(Fragment fragment, String tag) {
        if (fragment == null) {
            return false;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.main_container, fragment, tag);
        transaction.commit();
        return true;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_main_ly);

        // The update check runs only when gRewardedInter1 is not "1", the same flag that picks the
        // back-press path.
        if (!(remoteConfig.gRewardedInter1().equals("1")))
            checkAppUpdate("1.9");

        // Opens WarningActivity and finishes only when both G.allowAccess() and
        // InstallSource.installedFromStore are false. The rest of onCreate still runs after
        // finish(), because nothing returns early.
        if (!G.allowAccess()) {
            if (!InstallSource.installedFromStore) {
                try {
                    startActivity(new Intent(HomeMultiActivityDark.this, WarningActivity.class));
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        HomeMultiActivityDark.this.setImmersiveMode(this);
        preferences = CricketExpert.getInstance().preferences;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        BottomNavigationView navigation =  findViewById(R.id.lin_cricket_bottom_navigation);
        navigation.setOnNavigationItemSelectedListener(this);
        footerImage =  findViewById(R.id.lin_cricket_ad_CustomeFooter);

        // The live tab shows only when gRewardedInter2 is exactly "1"; any other value hides it.
        if (remoteConfig.gRewardedInter2().equals("1")) {
            navigation.getMenu().findItem(R.id.navigation_live).setVisible(true);
        } else navigation.getMenu().findItem(R.id.navigation_live).setVisible(false);

        showFragment(new MultiMatchFragment(), "MultipleMatchFragment");

         showNativeAd(findViewById(R.id.rel_native));
        try {
            if (preferences != null) {

            // The stored "starMainfooter" value picks the footer: empty or missing leaves it
            // alone, "1" runs FooterBannerLoader, and anything else runs FooterBannerHider.
            // runOnUiThread runs it at once, since onCreate is already on the UI thread.
            // Exceptions are swallowed so that a footer problem cannot stop startup.
            if (!TextUtils.isEmpty(preferences.getString("starMainfooter", "")))
                runOnUiThread(preferences.getString("starMainfooter", "").equals("1")
                        ? new FooterBannerLoader(this) : new FooterBannerHider(this));
            }
        } catch (Exception e) {
        }
    }


    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        String tag = "MultipleMatchFragment";
        switch (item.getItemId()) {
            case R.id.navigation_score:
                currentFragment = new MultiMatchFragment();
                item.getItemId();
                currentFragment = new MultiMatchFragment();
                break;

            case R.id.navigation_live:
                currentFragment = new LiveCategoryFragment();
                item.getItemId();
                currentFragment = new LiveCategoryFragment();
                tag = "LiveMatchGTVFragment";
                break;

            case R.id.navigation_result:
                currentFragment = new MatchResultFragment();
                item.getItemId();
                currentFragment = new MatchResultFragment();
                tag = "ResultsFragment";
                break;

            case R.id.navigation_upcoming:
                currentFragment = new UpcomingMatchesFragment();
                item.getItemId();
                currentFragment = new UpcomingMatchesFragment();
                break;

            case R.id.navigation_updates:
                currentFragment = new NewsFragment();
                item.getItemId();
                currentFragment = new NewsFragment();
                tag = "NewsFragment";
                break;

            // An unknown item clears the tag but leaves currentFragment unchanged. The previous
            // fragment is then shown again, or false is returned if nothing has been chosen yet.
            default:
                tag = null;
                break;
        }
        return showFragment(currentFragment, tag);
    }

    @Override
    public void onBackPressed() {
        // If gRewardedInter1 is not "1", the ad step leads to the exit dialog. If it is "1", a
        // rewarded ad step leads to an ordinary back navigation.
        if (!(remoteConfig.gRewardedInter1().equals("1")))
            showInterstitialByStep(this, new ExitDialogAction() {
                @Override
                public Object call() {
                    Dialog dialog = new Dialog(HomeMultiActivityDark.this);
                    dialog.setContentView(R.layout.dialog_exit);
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                    HomeMultiActivityDark.this.showAdMobNative3(dialog, dialog.findViewById(R.id.ad_View));

                    // Here this is the ExitDialogAction, not the activity, so the listeners reach
                    // the activity through its homeActivity field.
                    dialog.findViewById(R.id.tvYes).setOnClickListener(new HomeExitClickListener(this));
                    dialog.findViewById(R.id.tvNo).setOnClickListener(new HomeDialogDismissListener(this, dialog));
                    dialog.show();
                    return null;
                }
            });
        else showRewardInterstitialByStep(this, new Callable() {
            @Override
            public Object call() {
                // Goes through the dispatcher rather than this class's onBackPressed, which would
                // start the ad step again. If no enabled callback takes the event, the default
                // back handling runs.
                getOnBackPressedDispatcher().onBackPressed();
                return null;
            }
        });
    }
    /** The step that builds the exit dialog; its buttons reach this activity through homeActivity. */
    public abstract class ExitDialogAction implements Callable {
        public final HomeMultiActivityDark homeActivity = HomeMultiActivityDark.this;
    }

    /** Yes in the exit dialog closes the app. */
    public void onExitConfirmed() {
        // finishAffinity finishes this activity and every activity below it in the task that has
        // the same affinity.
        finishAffinity();
    }



}
