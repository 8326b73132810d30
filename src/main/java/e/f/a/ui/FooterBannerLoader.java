/*
 * Runnable that shows the home activity's static footer image and fills it from the URL saved
 * under "starMainfooterurl". It also makes a tap open the URL saved under "starMainfooterredirect"
 * in whatever app handles it. Both values come from the activity's preferences.
 */
package e.f.a.ui;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.velvono.crickettvbpc.activity.HomeMultiActivityDark;

public class FooterBannerLoader implements Runnable {
    public final HomeMultiActivityDark homeActivity;

    public FooterBannerLoader(HomeMultiActivityDark homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void run() {
        try {
            HomeMultiActivityDark.footerImage.setVisibility(View.VISIBLE);
            // Glide skips its memory cache but keeps both the source and the decoded image on
            // disk, so repeat loads come from disk rather than memory.
            com.bumptech.glide.Glide.with(homeActivity).load(homeActivity.preferences.getString("starMainfooterurl", "")).skipMemoryCache(true)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(HomeMultiActivityDark.footerImage);
            HomeMultiActivityDark.footerImage.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // The redirect is read at tap time rather than in run, so a value saved later
                    // still applies.
                    if (!TextUtils.isEmpty(homeActivity.preferences.getString("starMainfooterredirect", ""))) {
                        String redirectUrl = homeActivity.preferences.getString("starMainfooterredirect", "");
                        try {
                            if (!TextUtils.isEmpty(redirectUrl) && redirectUrl.length() > 0) {
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(redirectUrl));
                                // When no app can handle the URI, startActivity throws, and the
                                // exception is printed instead.
                                homeActivity.startActivity(intent);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        } catch (Exception e) {
        }
    }
}
