package app.live.list;

import com.velvono.crickettvbpc.Live.ActivityListGTV;
import com.velvono.crickettvbpc.Live.SubCategoryGTV;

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
        // An empty snapshot leaves the progress dialog showing and sets no adapter.
        if (dataSnapshot.exists()) {
            if (NetworkUtils.progressDialog != null&& NetworkUtils.progressDialog.isShowing())
                NetworkUtils.progressDialog.dismiss();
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
     * Errors are ignored, and the progress dialog is not dismissed.
     */
    @Override
    public void a(e.e.d.k.d_2 databaseError) {

    }
}
