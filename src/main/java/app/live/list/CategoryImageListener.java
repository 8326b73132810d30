package app.live.list;

import android.graphics.drawable.Drawable;
import android.view.View;

import e.c.a.m.v.r;

/**
 * Hides a row's spinner when its image load ends, on success or failure, so it never keeps
 * spinning.
 */
public class CategoryImageListener implements e.c.a.q.f_2<Drawable> {
    public final CategoryAdapter.CategoryViewHolder holder;

    public CategoryImageListener(CategoryAdapter adapter, CategoryAdapter.CategoryViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean a(Drawable resource, Object model, e.c.a.q.k.h_2<Drawable> target, e.c.a.m.a dataSource, boolean isFirstResource) {
        holder.progress.setVisibility(View.GONE);
        // Both callbacks return false. Hiding the spinner is their only effect.
        return false;
    }

    @Override
    public boolean b(r e, Object model, e.c.a.q.k.h_2<Drawable> target, boolean isFirstResource) {
        holder.progress.setVisibility(View.GONE);
        return false;
    }
}
