/*
 * Binds NewsModel items to rows showing headline, time, intro and image. A tap reads the item's
 * fields from the hosting NewsFragment's own list at the tapped position. It then asks an
 * AnimUtils host activity to run a NewsDetailsTask. The view type is the position, so every
 * position gets its own view holder.
 */
package news;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velvono.crickettvbpc.R;
import com.velvono.crickettvbpc.news.NewsModel;

import app.ui.AnimUtils;
import app.livescore.NewsClickForwarder;
import app.livescore.NewsDetailsTask;
import app.livescore.NewsFragment;

import java.util.ArrayList;

/**
 * Lists news items. A tap opens that item's details through a task run by the hosting
 * AnimUtils activity.
 */
public class NewsListAdapter extends RecyclerView.Adapter<NewsListAdapter.NewsViewHolder> {
    /**
     * Passed to every holder. A tap only works when this is non-null and is a NewsClickForwarder.
     */
    public NewsClickListener clickListener;
    // Some data structure to hold all our items
    public ArrayList<NewsModel> newsList;
    /**
     * This is replaced by the parent's context each time a holder is created, and Glide uses it
     * when binding.
     */
    public Context context;

    public class NewsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView timeText;
        public TextView titleText;
        public TextView introText;
        public ImageView imageView;
        /**
         * With a null handler, taps do nothing.
         */
        public NewsClickListener clickHandler;

        @Override
        public void onClick(View v) {
            if (clickHandler != null) {
                // The position indexes the fragment's newsItems, not this adapter's newsList, so
                // the two lists must stay in the same order.
                int pos = getAdapterPosition();
                // Hand the tapped item over to the hosting activity to open its details
                NewsClickForwarder forwarder = (NewsClickForwarder) clickHandler;
                String guid = forwarder.fragment.newsItems.get(pos).getGuid();
                String image = forwarder.fragment.newsItems.get(pos).getImage();
                String pubdate = forwarder.fragment.newsItems.get(pos).getPubdate();
                String title = forwarder.fragment.newsItems.get(pos).getTitle();
                NewsFragment fragment = forwarder.fragment;
                // If the host from getActivity() is not an AnimUtils, the tap is ignored.
                if (fragment.getActivity() instanceof AnimUtils) {
                    ((AnimUtils) fragment.getActivity()).runTask(fragment.getActivity(), new NewsDetailsTask(fragment, pos, guid, image, pubdate, title));
                }
            }
        }

        public NewsViewHolder(View view, NewsClickListener clickHandler) {
            super(view);

            this.clickHandler = clickHandler;

            imageView = view.findViewById(R.id.newsTv);
            titleText = view.findViewById(R.id.hlineTv);
            timeText = view.findViewById(R.id.timeTv);
            introText = view.findViewById(R.id.introTv);

            // The whole row is the touch target, so a tap anywhere on it reaches onClick.
            view.setOnClickListener(this);
        }
    }

    @Override
    public void onBindViewHolder(NewsViewHolder viewHolder, int position) {
        NewsModel freshNewsItem = newsList.get(position);

        String title = freshNewsItem.getTitle();
        String heading = freshNewsItem.getDescription();
        String timeStamp = freshNewsItem.getPubdate();
        String imageUrl = freshNewsItem.getImage();
        String guid = freshNewsItem.getGuid();

        // Drops the last nine characters. For example, a 29-character pubdate keeps its first 20.
        // A pubdate shorter than nine characters makes substring throw.
        String updated = timeStamp.substring(0, timeStamp.length() - 9);

        // The title view shows the description, and the intro view shows the title.
        viewHolder.titleText.setText(heading);
        // Selection is what lets a TextView scroll as a marquee, if its layout enables one.
        viewHolder.titleText.setSelected(true);
        viewHolder.timeText.setText(updated);
        viewHolder.introText.setText(title);


        // The context used is the one set by the most recent onCreateViewHolder call.
        Glide.with(context)
                .load(imageUrl)
                .into(viewHolder.imageView);
    }

    @Override
    public int getItemCount() {
        // Must be non-null, because its size is read directly.
        return newsList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView never reuses a holder from another
        // position. onCreateViewHolder therefore runs for every position.
        return position;
    }

    /**
     * A marker type with no methods. The holder's tap handling relies on it being a
     * NewsClickForwarder.
     */
    public interface NewsClickListener {

    }

    public NewsListAdapter(Context context, ArrayList<NewsModel> newsList, NewsClickListener clickListener ) {
        this.context = context;
        this.newsList = newsList;
        this.clickListener = clickListener;
    }

    @Override
    public NewsViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_updates, viewGroup, false);
        context = viewGroup.getContext();
        // Every holder shares the adapter's single click listener.
        return new NewsViewHolder(itemView, clickListener);
    }
}
