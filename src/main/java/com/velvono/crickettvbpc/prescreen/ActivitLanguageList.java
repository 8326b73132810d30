/*
 * Lists six fixed language names in a vertical RecyclerView and passes the chosen one to
 * ActivitShowLang in the extra "Lang". LanguageAdapter keeps the choice: selectedPosition is -1
 * until a row is picked, and items is indexed by it to get the name. Continuing and going back are
 * both handed to inherited ad helpers as Callables that hold the real navigation, so no screen
 * change happens unless a helper calls them. Three promo views appear only when the extrapara2 ad
 * setting is "1".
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
import list.LanguageAdapter;
import com.velvono.crickettvbpc.R;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class ActivitLanguageList extends AnimUtils {

    public Context context;
    public RecyclerView recyclerView;
    /**
     * Entries given to LanguageAdapter in this order, so "English" is position 0 and the last
     * entry is position 5.
     */
    public ArrayList<String> languages;
    public LanguageAdapter languageAdapter;
    public RelativeLayout nextButton;
    public ImageView backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_laun_list);
        initScreen(this);

        context = ActivitLanguageList.this;

        recyclerView = findViewById(R.id.recycler_view);
        nextButton = findViewById(R.id.rnlNext);
        backButton = findViewById(R.id.ivBack);


        // The scale-in runs before visibility is decided, so hidden views simply don't show it.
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


        // The RecyclerView's own size does not depend on adapter contents, which lets it skip
        // relayout of itself when items change.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        languages = new ArrayList<>();
        languages.add("English");
        languages.add("हिन्दी");
        languages.add("ગુજરાતી");
        languages.add("বাংলা");
        languages.add("मराठी");
        languages.add("తెలుగు");

        languageAdapter = new LanguageAdapter(context, languages);
        recyclerView.setAdapter(languageAdapter);

        showNativeAd(findViewById(R.id.rel_Native));
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stays empty unless a row is selected; the empty string is what routes the click
                // to the toast instead of moving on.
                String languageName = "";
                if (languageAdapter.selectedPosition != -1) {
                    // Example: after tapping the first row, selectedPosition is 0 and languageName
                    // is "English".
                    languageName = languageAdapter.items.get(languageAdapter.selectedPosition);

                }
                if (!languageName.equals("")) {
                    showInterstitialByStep(ActivitLanguageList.this, new Callable() {
                        @Override
                        public Object call() {
                            Intent intent = new Intent(ActivitLanguageList.this, ActivitShowLang.class);
                            // Read a second time inside the callable, so the extra reflects the
                            // adapter's selection when the helper runs it, not at click time.
                            String languageName = "";
                            if (languageAdapter.selectedPosition != -1) {
                                languageName = languageAdapter.items.get(languageAdapter.selectedPosition);
                            }
                            // ActivitShowLang checks for this "Lang" key to decide whether a
                            // language was chosen.
                            intent.putExtra("Lang", languageName);
                            startActivity(intent);
                            return null;
                        }
                    });


                } else {
                    Toast.makeText(ActivitLanguageList.this, "Please select language!!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the arrow tap through the overridden onBackPressed, so it gets the same
                // reward ad step as the system back key.
                ActivitLanguageList.this.onBackPressed();
            }
        });


    }

    @Override
    public void onBackPressed() {
        showRewardInterstitialByStep(this, new Callable() {
            @Override
            public Object call() {
                // Closing the screen is deferred to this callable, so back does nothing until
                // showRewardInterstitialByStep calls it.
                ActivitLanguageList.super.onBackPressed();
                return null;
            }
        });
    }
}
