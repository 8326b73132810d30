/*
 * Receives the one-time read of the category node started by LiveCategoryFragment and closes the
 * progress dialog whether the read succeeds or is cancelled. On success it turns each child into a
 * CategoryGTV, appends it to the fragment's categories, and puts a new CategoryAdapter on the
 * fragment's list view.
 */
package app.livescore;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.velvono.crickettvbpc.Live.CategoryGTV;

import app.live.list.CategoryAdapter;
import app.ui.AnimUtils;

import java.util.Iterator;

public class CategoryLoadListener implements ValueEventListener {
    public final LiveCategoryFragment fragment;

    public CategoryLoadListener(LiveCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        AnimUtils.dismissProgressDialog();
        // When the node does not exist, nothing is added and no adapter is set, so the list stays
        // as it was.
        if (dataSnapshot.exists()) {
            // walk the child snapshots of the category node
            Iterator<DataSnapshot> childIterator = dataSnapshot.getChildren().iterator();
            while (childIterator.hasNext()) {
                DataSnapshot dsp = childIterator.next();
                CategoryGTV category = dsp.getValue(CategoryGTV.class);
                // Items are appended, not replacing what is there, so entries already in the list
                // stay ahead of the new ones.
                fragment.categories.add(category);
            }
            fragment.categoryAdapter = new CategoryAdapter(fragment.getActivity(), fragment.categories);
            fragment.categoryList.setAdapter(fragment.categoryAdapter);
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        AnimUtils.dismissProgressDialog();
    }
}
