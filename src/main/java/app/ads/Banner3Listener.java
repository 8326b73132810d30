/*
 * Attached by showAdMobBanner to the standard slot-3 banner. On success, the owner's
 * banner_container is hidden first and only then is the passed container made visible. On failure,
 * the AdMob view is destroyed before the Audience Network banner is requested, so that banner
 * loads into the same container.
 */
package app.ads;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * Banner listener that behaves like Banner2Listener, except that the failure fallback is
 * showFbBanner3.
 */
public class Banner3Listener extends AdListener {
    public final AdView adView;
    public final AdsHostActivity owner;
    public final View view;

    public Banner3Listener(AdsHostActivity ownerActivity, AdView adView, View view) {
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
        owner.showFbBanner3(view);
    }
}
