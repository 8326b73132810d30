package com.velvono.crickettvbpc.Live;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
    public SubChannelAdapter adHelper;
    public RecyclerView categoryList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_gtv);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("Name"));
        categoryList = findViewById(R.id.rvChannels);
        categoryList.setLayoutManager(new LinearLayoutManager(this));

        NetworkUtils.progressDialog = new ProgressDialog(this, R.style.progressDialog_theme);
        NetworkUtils.progressDialog.setMessage("Loading...");
        NetworkUtils.progressDialog.show();
        e.e.d.k.h_2.a().b(getIntent().getStringExtra("Id")).a(new ChannelListCallback(this));
    }
}
