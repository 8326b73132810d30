package app.live.list;

import android.widget.Toast;

import com.velvono.crickettvbpc.Live.ActivityListGTV;
import com.velvono.crickettvbpc.Live.SubCategoryGTV;
import com.velvono.crickettvbpc.R;

import e.e.d.k.p;

import java.util.Iterator;

/**
 * Fills the activity's channel list from a loaded snapshot, one SubCategoryGTV per child.
 */
public class ChannelListCallback implements p {
    public final ActivityListGTV activity;

    public ChannelListCallback(ActivityListGTV activity) {
        this.activity = activity;
    }

    @Override
    public void b(final e.e.d.k.c_2 dataSnapshot) {
        if (NetworkUtils.progressDialog != null&& NetworkUtils.progressDialog.isShowing())
            NetworkUtils.progressDialog.dismiss();
        // An empty snapshot sets no adapter.
        if (dataSnapshot.exists()) {
            // Walk the child snapshots of the loaded node
            Iterator<e.e.d.k.c_2> childIterator = dataSnapshot.getChildren().iterator();
            while (childIterator.hasNext()) {
                e.e.d.k.c_2 prac = (e.e.d.k.c_2) childIterator.next();
                SubCategoryGTV channel = prac.getValue(SubCategoryGTV.class);
                // Appends to the existing list, so a second delivery adds the same channels again.
                activity.subCategories.add(channel);
            }
            activity.adHelper = new SubChannelAdapter(activity, activity.subCategories);
            activity.categoryList.setAdapter(activity.adHelper);
        }
    }

    /**
     * A failed or denied load closes the progress dialog and says so.
     */
    @Override
    public void a(e.e.d.k.d_2 databaseError) {
        if (NetworkUtils.progressDialog != null && NetworkUtils.progressDialog.isShowing())
            NetworkUtils.progressDialog.dismiss();
        Toast.makeText(activity, R.string.api_error, Toast.LENGTH_SHORT).show();
    }
}
