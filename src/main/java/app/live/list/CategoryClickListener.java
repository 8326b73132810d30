/*
 * Handles a tap on a category row: if the adapter's activity is an AnimUtils, it asks that
 * activity to run its interstitial step and passes a Callable that opens ActivityListGTV for the
 * tapped category. The Callable reads adapter.activity when it runs, not at the moment of the
 * click.
 */
package app.live.list;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.velvono.crickettvbpc.Live.ActivityListGTV;
import com.velvono.crickettvbpc.Live.CategoryGTV;

import app.ui.AnimUtils;

import java.util.concurrent.Callable;

public class CategoryClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final CategoryGTV category;

    public CategoryClickListener(CategoryAdapter adapter, CategoryGTV category) {
        this.adapter = adapter;
        this.category = category;
    }

    @Override
    public void onClick(View view) {
        Activity activity = adapter.activity;
        // If the host is not an AnimUtils, the click is ignored.
        if (activity instanceof AnimUtils) {
            ((AnimUtils) activity).showInterstitialByStep(activity, new Callable<Void>() {
                @Override
                public Void call() {
                    Intent intent = new Intent(adapter.activity, ActivityListGTV.class);
                    // The list screen receives the category id under "Id" and its display name
                    // under "Name".
                    intent.putExtra("Id", category.getCatId());
                    intent.putExtra("Name", category.getName());
                    adapter.activity.startActivity(intent);
                    return null;
                }
            });
        }
    }
}
