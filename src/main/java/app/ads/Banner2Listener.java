/*
 * Handles the load result of the slot-2 AdMob banner that showAdMobBanner creates. A success hides
 * banner_container and reveals the passed container. A failure destroys the AdMob view, then tries
 * the Audience Network slot-2 banner in that container.
 */
package app.ads;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class Banner2Listener extends AdListener {
    public final AdView adView;
    public final AdsHostActivity owner;
    public final View view;

    public Banner2Listener(AdsHostActivity ownerActivity, AdView adView, View view) {
        owner = ownerActivity;
        this.adView = adView;
        this.view = view;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        owner.hideBannerContainer();
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        adView.destroy();
        owner.showFbBanner2(view);
    }
}
