/*
 * Middle step of the setup flow for the country: it shows the chosen country, lets the user go
 * pick one, and moves on to ActivitShowLang once a country is set. The name arrives from
 * ActivitCountryListy in the "NAME" extra; without it the field keeps the sentinel "Select
 * Country", which the Next handler checks before letting the user continue. Each navigation, back
 * included, is wrapped in a Callable and passed to an inherited ad helper. Promo views, including
 * a card of five images, are shown or removed by the extrapara2 ad setting.
 */
package com.velvono.crickettvbpc.prescreen;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.ui.AnimUtils;
import com.velvono.crickettvbpc.R;
import com.newAds2021.adsmodels.AdsPrefernce;

import java.util.concurrent.Callable;

public class ActivitShowCountry extends AnimUtils {

    public LinearLayout selectedLayout;
    public LinearLayout nextLayout;

    public TextView nameText;

    /**
     * Sentinel meaning no country chosen; it is both the default label and the value the Next
     * handler compares against.
     */
    public String selectedCountry = "Select Country";
    public ImageView qurekaImage1, qurekaImage2, qurekaImage3, qurekaImage4, qurekaImage5;

    @Override
    public void onBackPressed() {
        showRewardInterstitialByStep(this, new Callable() {
            @Override
            public Object call() {
                ActivitShowCountry.super.onBackPressed();
                return null;
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_show_country);
        initScreen(this);

        AnimUtils.scaleIn(findViewById(R.id.q1));
        AnimUtils.scaleIn(findViewById(R.id.q2));
        AnimUtils.scaleIn(findViewById(R.id.q3));

        // adsPreference is built afresh from this activity before showNativeAd and the extrapara2
        // check below use it.
        adsPreference = new AdsPrefernce(ActivitShowCountry.this);
        showNativeAd(findViewById(R.id.rel_Native));

        qurekaImage1 = findViewById(R.id.iv_qureka1);
        qurekaImage2 = findViewById(R.id.iv_qureka2);
        qurekaImage3 = findViewById(R.id.iv_qureka3);
        qurekaImage4 = findViewById(R.id.iv_qureka4);
        qurekaImage5 = findViewById(R.id.iv_qureka5);

        // The scale-in runs even when card_Qureka is hidden below.
        AnimUtils.scaleIn(qurekaImage1);
        AnimUtils.scaleIn(qurekaImage2);
        AnimUtils.scaleIn(qurekaImage3);
        AnimUtils.scaleIn(qurekaImage4);
        AnimUtils.scaleIn(qurekaImage5);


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

        selectedLayout = findViewById(R.id.lnlSelected);
        nextLayout = findViewById(R.id.lnlNext);
        nameText = findViewById(R.id.tvName);

        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivitShowCountry.this.onBackPressed();
            }
        });


        // A fresh pick starts ActivitCountryListy, which then starts a new instance of this screen
        // with "NAME" set, so the value is read only here in onCreate.
        Intent intent = getIntent();
        if (intent.hasExtra("NAME")) {
            selectedCountry = intent.getStringExtra("NAME");
            nameText.setText(selectedCountry);
        } else {
            nameText.setText("Select Country");
        }

        selectedLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showInterstitialByStep(ActivitShowCountry.this, new Callable() {
                    @Override
                    public Object call() {
                        // No extra is passed; the list screen reports its result by starting a new
                        // ActivitShowCountry, not through a result callback.
                        Intent intent = new Intent(ActivitShowCountry.this, ActivitCountryListy.class);
                        startActivity(intent);
                        return null;
                    }
                });
            }
        });

        nextLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: arriving from the list with "India" lets Next through, while opening
                // this screen without "NAME" keeps the sentinel and shows the toast.
                if (!selectedCountry.equals("Select Country")) {
                    showInterstitialByStep(ActivitShowCountry.this, new Callable() {
                        @Override
                        public Object call() {
                            // The country is not forwarded, so ActivitShowLang starts with its own
                            // "Select Language" default.
                            Intent intent = new Intent(ActivitShowCountry.this, ActivitShowLang.class);
                            startActivity(intent);
                            return null;
                        }
                    });

                } else {
                    Toast.makeText(ActivitShowCountry.this, "Please select country!!", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
