/*
 * Shows a fixed list of six country names in a vertical RecyclerView and forwards the picked one
 * to ActivitShowCountry under the extra "NAME". CountryAdapter holds the selection: its
 * selectedPosition stays -1 until a row is chosen, and its items list is read at that index.
 * Moving forward and going back both pass through an ad helper inherited from AnimUtils, with the
 * actual screen change wrapped in a Callable, so it happens only if and when that helper calls it.
 * The three promo views are shown or removed according to the extrapara2 ad setting.
 */
package com.velvono.crickettvbpc.prescreen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.AnimUtils;
import list.CountryAdapter;
import com.velvono.crickettvbpc.R;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class ActivitCountryListy extends AnimUtils {

    public Context context;
    public RecyclerView recyclerView;
    /**
     * Fixed entries handed to CountryAdapter; their order sets the positions the adapter reports,
     * so "India" is 0 and "England" is 5.
     */
    public ArrayList<String> countries;
    public CountryAdapter countryAdapter;
    public RelativeLayout nextButton;
    public ImageView backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_country_list);
        initScreen(this);


        context = ActivitCountryListy.this;

        recyclerView = findViewById(R.id.recycler_view);
        nextButton = findViewById(R.id.rnlNext);
        backButton = findViewById(R.id.ivBack);

        // The scale-in is applied whatever the ad setting below is. Views hidden as GONE just don't
        // show it.
        AnimUtils.scaleIn(findViewById(R.id.q1));
        AnimUtils.scaleIn(findViewById(R.id.q2));
        AnimUtils.scaleIn(findViewById(R.id.q3));
        // The promo views are only shown when enabled in the ad settings
        if (adsPreference.extrapara2().equals("1")) {
            findViewById(R.id.q1).setVisibility(View.VISIBLE);
            findViewById(R.id.q2).setVisibility(View.VISIBLE);
            findViewById(R.id.q3).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.q1).setVisibility(View.GONE);
            findViewById(R.id.q2).setVisibility(View.GONE);
            findViewById(R.id.q3).setVisibility(View.GONE);
        }

        showNativeAd(findViewById(R.id.rel_Native));
        // Tells the RecyclerView that adapter changes will not alter its own size, so it can skip
        // a full layout pass on updates.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        countries = new ArrayList<>();
        countries.add("India");
        countries.add("United State");
        countries.add("Germany");
        countries.add("Pakistan");
        countries.add("China");
        countries.add("England");

        countryAdapter = new CountryAdapter(context, countries);
        recyclerView.setAdapter(countryAdapter);

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty string stands for nothing chosen; it stays empty while selectedPosition
                // is -1, for example before any row is tapped, and the toast below is shown
                // instead.
                String country = "";
                if (countryAdapter.selectedPosition != -1) {
                    // With "Germany" tapped, selectedPosition is 2 and country becomes "Germany".
                    country = countryAdapter.items.get(countryAdapter.selectedPosition);
                }
                if (!country.equals("")) {
                    showInterstitialByStep(ActivitCountryListy.this, new Callable() {
                        @Override
                        public Object call() {
                            Intent intent = new Intent(ActivitCountryListy.this, ActivitShowCountry.class);
                            // The selection is read again when the callable runs, so the extra
                            // carries whatever the adapter holds at that moment, not the value
                            // checked above.
                            String country = "";
                            if (countryAdapter.selectedPosition != -1) {
                                country = countryAdapter.items.get(countryAdapter.selectedPosition);
                            }
                            // ActivitShowCountry reads this same "NAME" key to fill in its label.
                            intent.putExtra("NAME", country);
                            startActivity(intent);
                            return null;
                        }
                    });


                } else {
                    Toast.makeText(ActivitCountryListy.this, "Please select country!!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routing through onBackPressed makes the on-screen arrow take the same ad path as
                // the system back key.
                ActivitCountryListy.this.onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        showRewardInterstitialByStep(this, new Callable() {
            @Override
            public Object call() {
                // The default back handling runs only inside the callable, so the activity stays
                // open unless showRewardInterstitialByStep invokes it.
                ActivitCountryListy.super.onBackPressed();
                return null;
            }
        });
    }
}
