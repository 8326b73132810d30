/*
 * Runnable that sets the home activity's static footer image to GONE, so it also stops taking
 * layout space.
 */
package e.f.a.ui;

import android.view.View;

import com.velvono.crickettvbpc.activity.HomeMultiActivityDark;

public class FooterBannerHider implements Runnable {
    public FooterBannerHider(HomeMultiActivityDark homeActivity) {
    }

    @Override
    public void run() {
        HomeMultiActivityDark.footerImage.setVisibility(View.GONE);
    }
}
