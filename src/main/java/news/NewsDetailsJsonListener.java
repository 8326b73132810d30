/*
 * Handles the JSON reply for the alternate detail list. It turns each "details" entry's "desc"
 * into a model and appends it to detailItemsAlt. It chooses between the empty view and
 * contentViewAlt, then puts a new DetailsAdapter on detailsRecyclerAlt. The progress dialog is
 * dismissed whether parsing succeeds or fails.
 */
package news;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvono.crickettvbpc.news.ActivityDetailsNews;
import com.velvono.crickettvbpc.news.HomeDetailsNewsModel;

import com.android.volley.Response;

import app.ui.AnimUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsDetailsJsonListener implements Response.Listener {
    public final ActivityDetailsNews activity;

    @Override
    public void onResponse(Object obj) {
        JSONObject response = (JSONObject) obj;
        try {
            // A missing "details" key throws JSONException and jumps straight to the catch block.
            JSONArray array = response.getJSONArray("details");

            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                String desc = item.getString("desc");
                HomeDetailsNewsModel detail = new HomeDetailsNewsModel(desc);
                // Entries are appended without clearing first, so a second response adds to what
                // the first one left.
                activity.detailItemsAlt.add(detail);
            }

            // The count includes entries from earlier responses, so an empty reply can still show
            // content.
            if (activity.detailItemsAlt.size() == 0) {
                activity.emptyView.setVisibility(View.VISIBLE);
                activity.contentViewAlt.setVisibility(View.GONE);
            } else {
                activity.emptyView.setVisibility(View.GONE);
                activity.contentViewAlt.setVisibility(View.VISIBLE);
            }

            // A new adapter is made on every response, which replaces any adapter set earlier.
            activity.detailsAdapterAlt = new DetailsAdapter(activity.detailItemsAlt, activity);
            activity.detailsRecyclerAlt.setLayoutManager(new LinearLayoutManager(activity));
            activity.detailsRecyclerAlt.setAdapter(activity.detailsAdapterAlt);
            activity.detailsAdapterAlt.notifyDataSetChanged();

            AnimUtils.dismissProgressDialog();
        } catch (JSONException e) {
            e.printStackTrace();
            AnimUtils.dismissProgressDialog();
        }

    }

    public NewsDetailsJsonListener(ActivityDetailsNews activity) {
        this.activity = activity;
    }
}
