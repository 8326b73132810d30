/*
 * Last step of the setup flow: it displays the chosen language and, once one is set, opens
 * DashBoardActivityDark. The language comes from ActivitLanguageList in the "Lang" extra, and the
 * sentinel "Select Language" in selectedLanguage marks that none was given. Picking, continuing
 * and going back each run through an inherited ad helper that receives the navigation as a
 * Callable. The promo views follow the extrapara2 ad setting.
 */
package com.velvono.crickettvbpc.prescreen;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.ui.AnimUtils;
import com.velvono.crickettvbpc.R;
import com.velvono.crickettvbpc.activity.DashBoardActivityDark;

import java.util.concurrent.Callable;

public class ActivitShowLang extends AnimUtils {


    public LinearLayout selectedLayout;
    public LinearLayout nextLayout;
    public TextView nameText;

    /**
     * Sentinel for no language chosen; it serves as the default label and as the value the Next
     * handler rejects.
     */
    public String selectedLanguage = "Select Language";

    @Override
    public void onBackPressed() {
        showRewardInterstitialByStep(this, new Callable() {
            @Override
            public Object call() {
                // The screen closes only when showRewardInterstitialByStep calls this callable.
                ActivitShowLang.super.onBackPressed();
                return null;
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_show_launguage);
        initScreen(this);

        showNativeAd(findViewById(R.id.rel_Native));

        selectedLayout = findViewById(R.id.lnlSelected);
        nextLayout = findViewById(R.id.lnlNext);
        nameText = findViewById(R.id.tvName);


        // The scale-in starts before visibility is set, and the inherited adsPreference is read as
        // it stands, unlike ActivitShowCountry, which rebuilds it first.
        AnimUtils.scaleIn(findViewById(R.id.q1));
        AnimUtils.scaleIn(findViewById(R.id.q2));
        AnimUtils.scaleIn(findViewById(R.id.q3));

        // The promo views are only shown when enabled in the ad settings
        if (adsPreference.extrapara2().equals("1")) {
            findViewById(R.id.q1).setVisibility(View.VISIBLE);
            findViewById(R.id.q2).setVisibility(View.VISIBLE);
            findViewById(R.id.q3).setVisibility(View.VISIBLE);
            findViewById(R.id.card_Qureka).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.q1).setVisibility(View.GONE);
            findViewById(R.id.q2).setVisibility(View.GONE);
            findViewById(R.id.q3).setVisibility(View.GONE);
            findViewById(R.id.card_Qureka).setVisibility(View.GONE);
        }

        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivitShowLang.this.onBackPressed();
            }
        });


        Intent intent = getIntent();
        // Present only when arriving from ActivitLanguageList; ActivitShowCountry opens this
        // screen without it, so there the label starts as the sentinel.
        if (intent.hasExtra("Lang")) {
            selectedLanguage = intent.getStringExtra("Lang");
            nameText.setText(selectedLanguage);
        } else {
            nameText.setText("Select Language");
        }

        selectedLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showInterstitialByStep(ActivitShowLang.this, new Callable() {
                    @Override
                    public Object call() {
                        // The list screen answers by starting a new ActivitShowLang that carries
                        // "Lang", not by returning a result here.
                        Intent intent = new Intent(ActivitShowLang.this, ActivitLanguageList.class);
                        startActivity(intent);
                        return null;
                    }
                });
            }
        });

        nextLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with "English" received, Next opens the dashboard, while the default
                // "Select Language" shows the toast instead.
                if (!selectedLanguage.equals("Select Language")) {
                    showInterstitialByStep(ActivitShowLang.this, new Callable() {
                        @Override
                        public Object call() {
                            // The selected language is not passed on; the dashboard is started
                            // with no extras.
                            Intent intent = new Intent(ActivitShowLang.this, DashBoardActivityDark.class);
                            startActivity(intent);
                            return null;
                        }
                    });

                } else {
                    Toast.makeText(ActivitShowLang.this, "Please select language!!", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
