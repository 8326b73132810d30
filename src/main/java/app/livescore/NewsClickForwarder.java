/*
 * Holds a NewsFragment and is given to NewsListAdapter as its NewsClickListener.
 */
package app.livescore;

import news.NewsListAdapter;

public class NewsClickForwarder implements NewsListAdapter.NewsClickListener {
    public final NewsFragment fragment;

    public NewsClickForwarder(NewsFragment fragment) {
        this.fragment = fragment;
    }


}
