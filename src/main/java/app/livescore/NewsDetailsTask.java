/*
 * Defers opening ActivityDetailsNews for one news item. The constructor captures the fragment and
 * the item's position, link, image, date and intro. Nothing happens until call() runs; it packs
 * them into intent extras, always with type "Others", starts the activity from the fragment and
 * returns null.
 */
package app.livescore;

import android.content.Intent;

import com.velvono.crickettvbpc.news.ActivityDetailsNews;

import java.util.concurrent.Callable;

public class NewsDetailsTask implements Callable {
    public final String date;
    public final NewsFragment fragment;
    public final String imageUrl;
    public final String intro;
    public final String newsUrl;
    public final int position;

    @Override
    public Object call() {
        Intent intent = new Intent(this.fragment.getActivity(), ActivityDetailsNews.class);
        intent.putExtra("pos", this.position);
        intent.putExtra("type", "Others");
        intent.putExtra("news_url", this.newsUrl);
        intent.putExtra("image", this.imageUrl);
        intent.putExtra("date", this.date);
        intent.putExtra("intro", this.intro);
        this.fragment.startActivity(intent);
        return null;
    }

    public NewsDetailsTask(NewsFragment fragment, int position, String newsUrl, String imageUrl, String date, String intro) {
        this.fragment = fragment;
        this.position = position;
        this.newsUrl = newsUrl;
        this.imageUrl = imageUrl;
        this.date = date;
        this.intro = intro;
    }
}
