/*
 * Loads one news item's details. It builds a POST to the stored base URL plus "details", whose
 * body holds the stored API key and the item's guid from the "news_url" extra. It shows a progress
 * dialog and queues the request with Volley. The "type" extra chooses between two request and
 * listener pairs, and both receive this activity, whose public views, lists and adapters they can
 * reach.
 */
package com.velvono.crickettvbpc.news;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.velvono.crickettvbpc.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.ui.AnimUtils;
import news.DetailsAdapter;
import news.NewsDetailsBackupRequest;
import news.NewsDetailsErrorListener;
import news.NewsDetailsFailListener;
import news.NewsDetailsJsonListener;
import news.NewsDetailsRequest;
import news.NewsDetailsResponse;

/**
 * Shows one news item's big image and detail paragraphs, requested by its guid ("news_url").
 */
public class ActivityDetailsNews extends AppCompatActivity {
    public ImageView imageView;
    public View contentView;
    public View contentViewAlt;
    public View emptyView;
    public List<HomeDetailsNewsModel> detailItems = new ArrayList<>();
    public List<HomeDetailsNewsModel> detailItemsAlt = new ArrayList<>();
    public DetailsAdapter detailsAdapter;
    public DetailsAdapter detailsAdapterAlt;
    public RecyclerView detailsRecycler;
    public RecyclerView detailsRecyclerAlt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details_news);
        imageView = findViewById(R.id.detailsImage);
        emptyView = findViewById(R.id.emptyView);
        detailsRecycler = findViewById(R.id.detailsRecycler);
        detailsRecyclerAlt = findViewById(R.id.detailsRecyclerAlt);
        // contentView and contentViewAlt are the same objects as the two recyclers, only held as
        // View.
        contentView = detailsRecycler;
        contentViewAlt = detailsRecyclerAlt;

        Intent intent = getIntent();
        SharedPreferences prefs = getSharedPreferences("CRIC-LIVE-APP-EM-WIN", MODE_PRIVATE);
        // When "app_url" is unset, the default text "null" is used, so the URL becomes
        // "nulldetails".
        String url = HexKeySupport.detailsKey(prefs.getString("app_url", "null"));
        // An unset "api_key" likewise sends the text "null" as the key.
        JSONObject body = HexKeySupport.commonKeyRq(prefs.getString("api_key", "null"));
        try {
            // A missing extra passes null, which JSONObject.put treats as removing "guid", so the
            // body then holds only api_key.
            body.put("guid", intent.getStringExtra("news_url"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Shown before the request is queued, so the dialog is already up while the request runs.
        AnimUtils.showProgressDialog(this);
        // Each opening of this screen creates its own request queue.
        RequestQueue queue = Volley.newRequestQueue(this);
        // The news list opens its items as "Others"; any other type fills the alternate views.
        if ("Others".equals(intent.getStringExtra("type"))) {
            // NewsDetailsResponse also gets the "image" extra passed in by the caller.
            queue.add(new NewsDetailsRequest(this, Request.Method.POST, url, body, new NewsDetailsResponse(this, intent.getStringExtra("image")), new NewsDetailsErrorListener(this)));
        } else {
            queue.add(new NewsDetailsBackupRequest(this, Request.Method.POST, url, body, new NewsDetailsJsonListener(this), new NewsDetailsFailListener(this)));
        }
    }
}
