/*
 * Opens a screen titled with the "Name" extra and sets up a vertical list. It then reads the
 * Firebase Realtime Database node named by the "Id" extra once and hands the result to a
 * ChannelListCallback built on this activity. A progress dialog is shown before the read starts;
 * it is kept in a static field of NetworkUtils so code outside this class can reach it.
 */
package com.velvono.crickettvbpc.Live;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.FirebaseDatabase;
import com.velvono.crickettvbpc.R;

import app.live.list.ChannelListCallback;
import app.live.list.NetworkUtils;
import app.live.list.SubChannelAdapter;
import app.ui.AnimUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the channels of the category passed as "Id" and "Name".
 */
public class ActivityListGTV extends AnimUtils {
    public List<SubCategoryGTV> subCategories = new ArrayList<>();
    public SubChannelAdapter channelAdapter;
    public RecyclerView channelList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_gtv);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("Name"));
        channelList = findViewById(R.id.rvChannels);
        channelList.setLayoutManager(new LinearLayoutManager(this));

        // The field is static, so opening a second such screen replaces the dialog the first one
        // holds.
        NetworkUtils.progressDialog = new ProgressDialog(this, R.style.progressDialog_theme);
        NetworkUtils.progressDialog.setMessage("Loading...");
        NetworkUtils.progressDialog.show();
        // addListenerForSingleValueEvent delivers the node's data once and does not keep listening
        // for later changes.
        FirebaseDatabase.getInstance().getReference(getIntent().getStringExtra("Id")).addListenerForSingleValueEvent(new ChannelListCallback(this));
    }
}
