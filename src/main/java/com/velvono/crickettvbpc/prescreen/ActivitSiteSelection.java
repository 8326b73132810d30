/*
 * Shows a screen of checkable site and category chips, then moves on to ActivitShowCountry.
 * onCreate binds the views, shows or hides the q1–q4 blocks from the extrapara2 preference, and
 * gives each chip a click listener that recolours it from its new checked state. Checked chips get
 * a light blue background with white text, and unchecked ones the shadow colour with black text.
 * Continue wraps the move to the next screen in showInterstitialByStep. Both the on-screen back
 * arrow and the system back key go through onBackPressed, which runs the real back navigation from
 * inside showRewardInterstitialByStep.
 */
package com.velvono.crickettvbpc.prescreen;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.velvono.crickettvbpc.R;

import app.ui.AnimUtils;

import com.newAds2021.adsmodels.AdsPrefernce;

import java.util.concurrent.Callable;

/**
 * Relies on members it inherits through AnimUtils: initAds, showNativeAd, scaleIn, the prefs
 * field, and the showInterstitialByStep and showRewardInterstitialByStep helpers.
 */
public class ActivitSiteSelection extends AnimUtils {

    public LinearLayout continueLayout;
    public static final int DEFAULT_CODE=0;
    /**
     * Assigned in onCreate and null before it. Each chip's listener reads its own field back to
     * test the checked state and recolour it, so each field must point at the view its listener is
     * attached to.
     */
    public Chip facebookChip, adultChip, sportsChip, otherChip;
    public Chip instagramChip, whatsappChip, vimeoChip, dailymotionChip, sharechatChip, twitterChip;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_site_selection);
        getSupportActionBar().hide();
        initAds(this);
        showNativeAd(findViewById(R.id.rel_Native));
        ChipGroup chipGroup = findViewById(R.id.chipGroup);

        // Each id must exist in act_site_selection, because findViewById returns null for a
        // missing id and the setOnClickListener calls below would then throw.
        facebookChip = findViewById(R.id.chipFacebook);
        instagramChip = findViewById(R.id.chipInstagram);
        whatsappChip = findViewById(R.id.chipWhasapp);
        vimeoChip = findViewById(R.id.chipVimeo);
        dailymotionChip = findViewById(R.id.chipDailymotion);
        sharechatChip = findViewById(R.id.chipSharechat);
        twitterChip = findViewById(R.id.chipTwitter);

        adultChip = findViewById(R.id.chipAdult);
        sportsChip = findViewById(R.id.chipSports);
        otherChip = findViewById(R.id.chipOther);

        continueLayout = findViewById(R.id.rnlContinue);

        // The scale-in runs on q1, q3 and q4 whatever the flag below says. When the flag hides
        // them, the animation is set up but not seen. q2 gets no pulse and only has its visibility
        // set.
        scaleIn(findViewById(R.id.q1));
        scaleIn(findViewById(R.id.q3));
        scaleIn(findViewById(R.id.q4));
        // Only the exact string "1" counts as on, and any other value, such as "0" or "true",
        // hides the blocks. GONE rather than INVISIBLE also gives up their layout space.
        boolean isNative = prefs.extrapara2().equals("1");

        if (isNative){
            findViewById(R.id.q1).setVisibility(View.VISIBLE);
            findViewById(R.id.q2).setVisibility(View.VISIBLE);
            findViewById(R.id.q3).setVisibility(View.VISIBLE);
            findViewById(R.id.q4).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.q1).setVisibility(View.GONE);
            findViewById(R.id.q2).setVisibility(View.GONE);
            findViewById(R.id.q3).setVisibility(View.GONE);
            findViewById(R.id.q4).setVisibility(View.GONE);
        }

        // The on-screen back arrow calls the overridden onBackPressed, so it passes through the
        // same reward interstitial as the system back key.
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        // A Chip is a checkable button that flips its checked state before its click listener
        // runs, so isChecked() reports the state after this tap. A first tap on an unchecked chip
        // gives light blue with white text, and a second tap returns it to the shadow colour with
        // black text.
        facebookChip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (facebookChip.isChecked()){
                    // Colours are fetched through the application context's resources on every tap
                    // rather than being cached in fields.
                    facebookChip.setChipBackgroundColor(ColorStateList.valueOf(getApplicationContext().getResources().getColor(R.color.lightBlue)));
                }else {
                    facebookChip.setChipBackgroundColor(ColorStateList.valueOf(getApplicationContext().getResources().getColor(R.color.default_bmb_shadow_color)));
                }
                // Like the other chips, the text switches between white and black.
                facebookChip.setTextColor(ColorStateList.valueOf(getApplicationContext().getResources().getColor(facebookChip.isChecked() ? R.color.white : R.color.black)));
            }
        });

        // The remaining chips repeat the same two-colour rule, with both colours set inside each
        // branch. A change to the scheme has to be made in all ten listeners to keep the chips
        // looking alike.
        instagramChip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (instagramChip.isChecked()){
                    instagramChip.setChipBackgroundColor(ColorStateList.valueOf(getApplicationContext().getResources().getColor(R.color.lightBlue)));
                    instagramChip.setTextColor(ColorStateList.valueOf(getApplicationContext().getResources().getColor(R.color.white)));
                }else {
                    instagramChip.setChipBackgroundColor(ColorStateList.valueOf(getApplicationContext().getResources().getColor(R.color.default_bmb_shadow_color)));
                    instagramChip.setTextColor(ColorStateList.valueOf(getApplicationContext().getResources().getColor(R.color.black)));
                }
            }
        });

        // Listener for the view with id chipWhasapp; the id is used exactly as the layout spells
        // it.
        whatsappChip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (whatsappChip.isChecked()){
                    whatsappChip.setChipBackgroundColor(ColorStateList.valueOf(getApplicationContext().getResources().getColor(R.color.lightBlue)));
                    whatsappChip.setTextColor(ColorStateList.valueOf(getApplicationContext().getResources().getColor(R.color.white)));
                }else {
                    whatsappChip.setChipBackgroundColor(ColorStateList.valueOf(getApplicationContext().getResources().getColor(R.color.default_bmb_shadow_color)));
                    whatsappChip.setTextColor(ColorStateList.valueOf(getApplicationContext().getResources().getColor(R.color.black)));
                }
            }
        });

        vimeoChip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (vimeoChip.isChecked()){
                    vimeoChip.setChipBackgroundColor(ColorStateList.valueOf(getApplicationContext().getResources().getColor(R.color.lightBlue)));
                    vimeoChip.setTextColor(ColorStateList.valueOf(getApplicationContext().getResources().getColor(R.color.white)));
                }else {
                    vimeoChip.setChipBackgroundColor(ColorStateList.valueOf(getApplicationContext().getResources().getColor(R.color.default_bmb_shadow_color)));
                    vimeoChip.setTextColor(ColorStateList.valueOf(getApplicationContext().getResources().getColor(R.color.black)));
                }
            }
        });

        dailymotionChip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dailymotionChip.isChecked()){
                    dailymotionChip.setChipBackgroundColor(ColorStateList.valueOf(getApplicationContext().getResources().getColor(R.color.lightBlue)));
                    dailymotionChip.setTextColor(ColorStateList.valueOf(getApplicationContext().getResources().getColor(R.color.white)));
                }else {
                    dailymotionChip.setChipBackgroundColor(ColorStateList.valueOf(getApplicationContext().getResources().getColor(R.color.default_bmb_shadow_color)));
                    dailymotionChip.setTextColor(ColorStateList.valueOf(getApplicationContext().getResources().getColor(R.color.black)));
                }
            }
        });

        sharechatChip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sharechatChip.isChecked()){
                    sharechatChip.setChipBackgroundColor(ColorStateList.valueOf(getApplicationContext().getResources().getColor(R.color.lightBlue)));
                    sharechatChip.setTextColor(ColorStateList.valueOf(getApplicationContext().getResources().getColor(R.color.white)));
                }else {
                    sharechatChip.setChipBackgroundColor(ColorStateList.valueOf(getApplicationContext().getResources().getColor(R.color.default_bmb_shadow_color)));
                    sharechatChip.setTextColor(ColorStateList.valueOf(getApplicationContext().getResources().getColor(R.color.black)));
                }
            }
        });

        twitterChip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (twitterChip.isChecked()){
                    twitterChip.setChipBackgroundColor(ColorStateList.valueOf(getApplicationContext().getResources().getColor(R.color.lightBlue)));
                    twitterChip.setTextColor(ColorStateList.valueOf(getApplicationContext().getResources().getColor(R.color.white)));
                }else {
                    twitterChip.setChipBackgroundColor(ColorStateList.valueOf(getApplicationContext().getResources().getColor(R.color.default_bmb_shadow_color)));
                    twitterChip.setTextColor(ColorStateList.valueOf(getApplicationContext().getResources().getColor(R.color.black)));
                }
            }
        });



        // The category chips use the same rule. In the unchecked branch the text colour is set
        // before the background, which makes no visible difference because both change within the
        // same click.
        adultChip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adultChip.isChecked()){
                    adultChip.setChipBackgroundColor(ColorStateList.valueOf(getApplicationContext().getResources().getColor(R.color.lightBlue)));
                    adultChip.setTextColor(ColorStateList.valueOf(getApplicationContext().getResources().getColor(R.color.white)));
                }else {
                    adultChip.setTextColor(ColorStateList.valueOf(getApplicationContext().getResources().getColor(R.color.black)));
                    adultChip.setChipBackgroundColor(ColorStateList.valueOf(getApplicationContext().getResources().getColor(R.color.default_bmb_shadow_color)));
                }
            }
        });

        sportsChip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sportsChip.isChecked()){
                    sportsChip.setChipBackgroundColor(ColorStateList.valueOf(getApplicationContext().getResources().getColor(R.color.lightBlue)));
                    sportsChip.setTextColor(ColorStateList.valueOf(getApplicationContext().getResources().getColor(R.color.white)));
                }else {
                    sportsChip.setTextColor(ColorStateList.valueOf(getApplicationContext().getResources().getColor(R.color.black)));
                    sportsChip.setChipBackgroundColor(ColorStateList.valueOf(getApplicationContext().getResources().getColor(R.color.default_bmb_shadow_color)));
                }
            }
        });

        otherChip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (otherChip.isChecked()){
                    otherChip.setChipBackgroundColor(ColorStateList.valueOf(getApplicationContext().getResources().getColor(R.color.lightBlue)));
                    otherChip.setTextColor(ColorStateList.valueOf(getApplicationContext().getResources().getColor(R.color.white)));

                }else {
                    otherChip.setTextColor(ColorStateList.valueOf(getApplicationContext().getResources().getColor(R.color.black)));
                    otherChip.setChipBackgroundColor(ColorStateList.valueOf(getApplicationContext().getResources().getColor(R.color.default_bmb_shadow_color)));
                }
            }
        });

        // The Intent is built and started only inside call(), so the move to ActivitShowCountry
        // happens if and when showInterstitialByStep invokes the Callable.
        continueLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInterstitialByStep(ActivitSiteSelection.this, new Callable() {
                    @Override
                    public Object call() {
                        Intent intent = new Intent(ActivitSiteSelection.this, ActivitShowCountry.class);
                        // finish() is not called, so this screen stays beneath ActivitShowCountry
                        // and back from there returns here with the chips as the user left them.
                        startActivity(intent);
                        return null;
                    }
                });
            }
        });

        // Replaces the inherited prefs with a new AdsPrefernce bound to this activity. The
        // extrapara2 read earlier in this method used whatever prefs held before this line.
        prefs = new AdsPrefernce(this);
    }

    /**
     * The reward interstitial comes first, and the real back navigation runs only from inside the
     * Callable.
     */
    @Override
    public void onBackPressed() {
        showRewardInterstitialByStep(this, new Callable() {
            @Override
            public Object call() {
                // Qualified super call: a plain onBackPressed() here would resolve to this
                // override and start another interstitial instead of leaving the screen.
                ActivitSiteSelection.super.onBackPressed();
                return null;
            }
        });
    }
}
