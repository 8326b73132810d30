/*
 * Glide request listener that hides a category row's progress bar once the image request finishes,
 * whether the image loaded or failed.
 */
package app.live.list;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class CategoryImageListener implements RequestListener<Drawable> {
    public final CategoryAdapter.CategoryViewHolder holder;

    public CategoryImageListener(CategoryAdapter adapter, CategoryAdapter.CategoryViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        holder.progress.setVisibility(View.GONE);
        // Returning false means the event is not consumed, so Glide still sets the drawable into
        // the target itself.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        holder.progress.setVisibility(View.GONE);
        // False leaves the failure to Glide, which then applies any error placeholder the request
        // sets.
        return false;
    }
}
