/*
 * Shows each news detail entry as one text row, rendering its description as HTML. The list is
 * held by reference, so the caller must notify the adapter after changing it. The HTML call used
 * depends on the device's API level.
 */
package news;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvono.crickettvbpc.R;
import com.velvono.crickettvbpc.news.HomeDetailsNewsModel;

import java.util.List;

public class DetailsAdapter extends RecyclerView.Adapter<DetailsAdapter.DetailsViewHolder> {

    /**
     * Must be non-null, because getItemCount reads its size directly.
     */
    public List<HomeDetailsNewsModel> items;

    public class DetailsViewHolder extends RecyclerView.ViewHolder {
        public TextView detailsText;
        public View itemView;

        public DetailsViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            detailsText = itemView.findViewById(R.id.detailsNewsTv);
        }
    }

    @Override
    public DetailsViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_details_news, viewGroup, false);
        return new DetailsViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(DetailsViewHolder viewHolder, int position) {
        HomeDetailsNewsModel detail = this.items.get(position);
        String description = detail.getDesc();

        // API 24 and above take a flags argument. Compact mode puts single line breaks between
        // block elements.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            viewHolder.detailsText.setText(Html.fromHtml(description, Html.FROM_HTML_MODE_COMPACT));
        } else {
            // Older devices have only the one-argument form.
            viewHolder.detailsText.setText(Html.fromHtml(description));
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public DetailsAdapter(List<HomeDetailsNewsModel> items, Context context) {
        this.items = items;
    }
}
