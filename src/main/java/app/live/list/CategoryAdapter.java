/*
 * Shows a list of CategoryGTV entries in a RecyclerView, one row per entry, inflated from
 * item_live_gtv. Binding a row fills its name and details text, shows the row's progress bar, and
 * starts a Glide image load whose CategoryImageListener hides that bar when the load ends either
 * way. Each row also gets a CategoryClickListener holding this adapter and the row's entry, which
 * later reads the public activity field to open the next screen.
 */
package app.live.list;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velvono.crickettvbpc.Live.CategoryGTV;
import com.velvono.crickettvbpc.R;

import app.common.util.view.ViewUtils;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter {
    /**
     * Used as the Glide load scope here and read by CategoryClickListener to start the next
     * activity.
     */
    public Activity activity;
    /**
     * Held by reference; item count and binding read it directly, so changes to the list appear
     * only after the adapter is notified.
     */
    public List<CategoryGTV> categories;

    public CategoryAdapter(Activity activity, List<CategoryGTV> dataSet) {
        this.activity = activity;
        this.categories = dataSet;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = ViewUtils.inflate(parent, R.layout.item_live_gtv, parent, false);
        return new CategoryViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
        CategoryGTV category = categories.get(position);

        holder.name.setText(category.getName());
        holder.details.setText(category.getDetails());

        // The selected state lets the name scroll as a marquee when the layout's TextView uses
        // that ellipsize mode.
        holder.name.setSelected(true);
        // Set visible on every bind because a reused holder may still have its bar hidden from an
        // earlier load.
        holder.progress.setVisibility(View.VISIBLE);
        // Glide.with(activity) ties the request to the activity's lifecycle, and into() on a
        // reused ImageView replaces that view's earlier request.
        Glide.with(activity).load(category.getImage()).listener(new CategoryImageListener(this, holder)).into(holder.image);
        holder.itemView.setOnClickListener(new CategoryClickListener(this, category));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public TextView name;
        public TextView details;
        public ProgressBar progress;

        public CategoryViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.iv_cat_img);
            name = itemView.findViewById(R.id.tv_catName);
            details = itemView.findViewById(R.id.tv_catDetails);
            progress = itemView.findViewById(R.id.progress);
        }
    }

}
