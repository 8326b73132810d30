package app.livescore;

import com.velvono.crickettvbpc.Live.CategoryGTV;

import app.live.list.CategoryAdapter;
import app.ui.AnimUtils;
import e.e.d.k.b$a;

import java.util.Iterator;

public class CategoryLoadListener implements e.e.d.k.p {
    public final LiveCategoryFragment fragment;

    public CategoryLoadListener(LiveCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(e.e.d.k.c_2 dataSnapshot) {
        if (!dataSnapshot.a_4.m.isEmpty()) {
            AnimUtils.dismissProgressDialog();
            // walk the child snapshots of the category node
            Iterator<e.e.d.k.v.m> childNodes = dataSnapshot.a_4.iterator();
            e.e.d.k.b children = new e.e.d.k.b(dataSnapshot, childNodes);
            b$a childIterator = new b$a(children);
            while (childIterator.hasNext()) {
                e.e.d.k.c_2 dsp = (e.e.d.k.c_2) childIterator.next();
                Object categories = dsp.a_4.m.getValue();
                CategoryGTV category = e.e.d.k.t.x0.l.a.b(categories, CategoryGTV.class);
                fragment.categories.add(category);
            }
            fragment.categoryAdapter = new CategoryAdapter(fragment.d(), fragment.categories);
            fragment.categoryList.setAdapter(fragment.categoryAdapter);
        }
    }

    @Override
    public void a(e.e.d.k.d_2 databaseError) {

    }
}
