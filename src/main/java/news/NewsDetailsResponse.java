package news;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.velvono.crickettvbpc.news.ActivityDetailsNews;
import com.velvono.crickettvbpc.news.HomeDetailsNewsModel;

import com.android.volley.Response;

import app.ui.AnimUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the main detail reply. It first loads the header image with Glide, then fills
 * detailItems from the "details" array and shows it in detailsRecycler. The progress dialog closes
 * on both success and a parse failure. Views are switched only when the array has at least one
 * entry.
 */
public class NewsDetailsResponse implements Response.Listener {
    public final ActivityDetailsNews activity;
    /**
     * This is the fallback image, used when the response's "big-image" is empty.
     */
    public final String imageUrl;

    @Override
    public void onResponse(Object obj) {
        JSONObject response = (JSONObject) obj;
        try {
            // The key is required, so a missing "big-image" throws. The header image and the
            // details are then both skipped.
            String bigImage = response.getString("big-image");

            // An empty string means the server sent no larger image, so the URL given at
            // construction is loaded instead.
            if (bigImage.isEmpty()) {
                Glide.with(activity)
                        .load(imageUrl)
                        .into(activity.imageView);
            } else {
                Glide.with(activity)
                        .load(bigImage)
                        .into(activity.imageView);
            }

            JSONArray array = response.getJSONArray("details");
            // An empty array skips the whole block, so the visibility of emptyView and contentView
            // stays as it was.
            if (array != null && array.length() > 0) {

                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    String desc = item.getString("desc");
                    HomeDetailsNewsModel detail = new HomeDetailsNewsModel(desc);
                    // Entries are added to the existing list, so repeated responses pile up.
                    activity.detailItems.add(detail);
                }

                // This runs only after at least one entry has been added, so with a fresh list the
                // empty branch is never taken.
                if (activity.detailItems.size() == 0) {
                    activity.emptyView.setVisibility(View.VISIBLE);
                    activity.contentView.setVisibility(View.GONE);
                } else {
                    activity.emptyView.setVisibility(View.GONE);
                    activity.contentView.setVisibility(View.VISIBLE);
                }

                // The adapter is rebuilt on every call, wrapping the same shared list.
                activity.detailsAdapter = new DetailsAdapter(activity.detailItems, activity);
                activity.detailsRecycler.setLayoutManager(new LinearLayoutManager(activity));
                activity.detailsRecycler.setAdapter(activity.detailsAdapter);
                activity.detailsAdapter.notifyDataSetChanged();
            }
            AnimUtils.dismissProgressDialog();
        } catch (JSONException e) {
            // The dialog is still dismissed, so a malformed reply does not leave the loader
            // showing.
            e.printStackTrace();
            AnimUtils.dismissProgressDialog();
        }
    }

    public NewsDetailsResponse(ActivityDetailsNews activity, String imageUrl) {
        this.activity = activity;
        this.imageUrl = imageUrl;
    }
}
