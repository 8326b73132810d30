/*
 * Handles a tap on a channel row from SubChannelAdapter and picks a screen from the channel's name
 * and url. A channel named exactly "WebView" opens WebViewActivity; any other channel with a url
 * is checked against a YouTube-style pattern and otherwise opened in PlayerActivity. The url comes
 * from the constructor, while the intent extras are read again from the adapter's list at the
 * stored position.
 */
package app.live.list;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.velvono.crickettvbpc.Live.PlayerActivity;
import com.velvono.crickettvbpc.Live.SubCategoryGTV;
import com.velvono.crickettvbpc.activity.WebViewActivity;

import java.util.Objects;

public final class ChannelClickListener implements View.OnClickListener {
    public final SubChannelAdapter adapter;
    public final SubCategoryGTV channel;
    public final int position;
    public final String url;

    public ChannelClickListener(SubChannelAdapter adapter, SubCategoryGTV channel, int position, String url) {
        this.adapter = adapter;
        this.channel = channel;
        this.position = position;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(adapter);
        // Exact, case-sensitive match on the name; this takes priority over any url check.
        if (channel.getChannelName().equals("WebView")) {
            // The page link goes under "link" and the channel details under "que".
            adapter.context.startActivity(new Intent(adapter.context, WebViewActivity.class).putExtra("link", adapter.channels.get(position).getChannelUrl()).putExtra("que", adapter.channels.get(position).getChannelDetails()));
        } else if (url != null) {
            // An entry without a url opens nothing. A YouTube-style url only shows a toast and opens nothing.
            boolean isYoutube = !url.isEmpty() && url.matches("^(http(s)?:\\/\\/)?((w){3}.)?youtu(be|.be)?(\\.com)?\\/.+");
            if (isYoutube) {
                Toast.makeText(adapter.context, "Youtube", Toast.LENGTH_SHORT).show();
            } else {
                adapter.context.startActivity(new Intent(adapter.context, PlayerActivity.class).putExtra("video_url", adapter.channels.get(position).getChannelUrl()).putExtra("name", adapter.channels.get(position).getChannelName()));
            }
        }
    }
}
