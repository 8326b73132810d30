/*
 * Shows SubCategoryGTV channels as RecyclerView rows inflated from item_sub_gtv. Binding sets the
 * name and details text, shows the progress bar, and starts a Glide image load whose
 * SubChannelImageListener hides the bar again. Each row's root layout gets a ChannelClickListener
 * carrying this adapter, the channel, its position and its url, and that listener reads context
 * and channels back from this adapter when tapped.
 */
package app.live.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velvono.crickettvbpc.Live.SubCategoryGTV;
import com.velvono.crickettvbpc.R;

import app.common.util.view.ViewUtils;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SubChannelAdapter extends RecyclerView.Adapter {
    /**
     * Scopes the Glide loads and is also read by ChannelClickListener to start the chosen screen.
     */
    public Context context;
    /**
     * The caller's list itself; ChannelClickListener indexes it with the position captured at bind
     * time.
     */
    public List<SubCategoryGTV> channels;
    public SubChannelAdapter(Context context, List<SubCategoryGTV> dataSet) {
        this.context = context;
        this.channels = dataSet;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = ViewUtils.inflate(parent, R.layout.item_sub_gtv, parent, false);
        return new SubChannelViewHolder(v, context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final SubChannelViewHolder holder = (SubChannelViewHolder) viewHolder;
        final SubCategoryGTV channel = channels.get(position);

        // A "WebView" channel shows an empty name; the same name makes ChannelClickListener open
        // WebViewActivity.
        holder.name.setText(!channel.getChannelName().equals("WebView") ? channel.getChannelName() : "");
        holder.details.setText(channel.getChannelDetails());
        // Both text views are selected so marquee scrolling can run where the layout enables it.
        holder.details.setSelected(true);
        holder.name.setSelected(true);
        // Reset to visible on each bind because a reused holder may still have it hidden from its
        // previous row.
        holder.progress.setVisibility(View.VISIBLE);

        Glide.with(context).load(channel.getChannelImage()).listener(new SubChannelImageListener(this, holder)).into(holder.image);
        final String url = channel.getChannelUrl();
        if (url != null && url.trim().length() > 0 && url.startsWith("https://") && url.startsWith("http://")) {
            String videoId = null;
            Pattern pattern = Pattern.compile("^.*((youtu.be\\/)|(v\\/)|(\\/u\\/w\\/)|(embed\\/)|(watch\\?))\\??v?=?([^#\\&\\?]*).*", Pattern.CASE_INSENSITIVE);
            Matcher matcher = pattern.matcher(url);
            if (matcher.matches()) {
                videoId = matcher.group(7);

                if (videoId != null) {
                    videoId.length();
                }
            }
        }
        // The listener goes on the root layout rather than itemView, and it reads whatever entry
        // sits at the captured index when tapped.
        holder.root.setOnClickListener(new ChannelClickListener(this, channel, position, url));
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }

    public class SubChannelViewHolder extends RecyclerView.ViewHolder{
        public TextView name;
        public TextView details;
        public ImageView image;
        public ProgressBar progress;
        public RelativeLayout root;
        public SubChannelViewHolder(View v, Context context) {
            super(v);
            name = v.findViewById(R.id.tv_sub_cat_name);
            details = itemView.findViewById(R.id.tv_channetDetails);
            image = itemView.findViewById(R.id.iv_sub_cat_img);
            progress = itemView.findViewById(R.id.progress);
            root = itemView.findViewById(R.id.rl_main);
        }
    }

}
