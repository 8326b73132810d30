/*
 * Firebase listener that fills ActivityListGTV's channel list from a loaded database node. Both
 * callbacks first dismiss the shared progress dialog in NetworkUtils if it is showing. A non-empty
 * snapshot maps each child to SubCategoryGTV and appends it to the activity's subCategories, then
 * builds a new SubChannelAdapter on that list and sets it on the activity's channelList.
 */
package app.live.list;

import android.widget.Toast;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.velvono.crickettvbpc.Live.ActivityListGTV;
import com.velvono.crickettvbpc.Live.SubCategoryGTV;
import com.velvono.crickettvbpc.R;

import java.util.Iterator;

public class ChannelListCallback implements ValueEventListener {
    public final ActivityListGTV activity;

    public ChannelListCallback(ActivityListGTV activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(final DataSnapshot dataSnapshot) {
        // The null check covers a dialog that was never created; isShowing avoids dismissing one
        // that is already closed.
        if (NetworkUtils.progressDialog != null&& NetworkUtils.progressDialog.isShowing())
            NetworkUtils.progressDialog.dismiss();
        // An empty snapshot sets no adapter.
        if (dataSnapshot.exists()) {
            // Walk the child snapshots of the loaded node
            Iterator<DataSnapshot> childIterator = dataSnapshot.getChildren().iterator();
            while (childIterator.hasNext()) {
                DataSnapshot child = childIterator.next();
                // Firebase maps the child's fields onto SubCategoryGTV by name, and returns null
                // when the child holds no data.
                SubCategoryGTV channel = child.getValue(SubCategoryGTV.class);
                // Appends rather than replaces, so a second onDataChange on the same listener adds
                // the children again after those already in the list.
                activity.subCategories.add(channel);
            }
            activity.channelAdapter = new SubChannelAdapter(activity, activity.subCategories);
            activity.channelList.setAdapter(activity.channelAdapter);
        }
    }

    /**
     * A failed or denied load closes the progress dialog and says so.
     */
    @Override
    public void onCancelled(DatabaseError databaseError) {
        if (NetworkUtils.progressDialog != null && NetworkUtils.progressDialog.isShowing())
            NetworkUtils.progressDialog.dismiss();
        Toast.makeText(activity, R.string.api_error, Toast.LENGTH_SHORT).show();
    }
}
