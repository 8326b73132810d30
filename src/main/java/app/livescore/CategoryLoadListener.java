package app.livescore;

import com.velvono.crickettvbpc.Live.CategoryGTV;

import app.live.list.CategoryAdapter;
import app.ui.AnimUtils;

import java.util.Iterator;

public class CategoryLoadListener implements e.e.d.k.p {
    public final LiveCategoryFragment fragment;

    public CategoryLoadListener(LiveCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(e.e.d.k.c_2 dataSnapshot) {
        AnimUtils.dismissProgressDialog();
        if (dataSnapshot.exists()) {
            // walk the child snapshots of the category node
            Iterator<e.e.d.k.c_2> childIterator = dataSnapshot.getChildren().iterator();
            while (childIterator.hasNext()) {
                e.e.d.k.c_2 dsp = (e.e.d.k.c_2) childIterator.next();
                CategoryGTV category = dsp.getValue(CategoryGTV.class);
                fragment.categories.add(category);
            }
            fragment.categoryAdapter = new CategoryAdapter(fragment.getActivity(), fragment.categories);
            fragment.categoryList.setAdapter(fragment.categoryAdapter);
        }
    }

    @Override
    public void a(e.e.d.k.d_2 databaseError) {
        AnimUtils.dismissProgressDialog();
    }
}
