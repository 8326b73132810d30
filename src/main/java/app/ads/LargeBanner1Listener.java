/*
 * Listener for the first large AdMob banner. On load it hides the owner's banner container and
 * makes the given view visible. On failure it destroys the AdView and passes that same view to
 * showFbBanner1Large as the fallback target.
 */
package app.ads;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class LargeBanner1Listener extends AdListener {
    public final AdsHostActivity owner;
    public final AdView adView;
    public final View view;

    public LargeBanner1Listener(AdsHostActivity owner, AdView adView, View view) {
        this.owner = owner;
        this.adView = adView;
        this.view = view;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        // The failed AdView is destroyed before the fallback starts, so it holds no resources
        // while the other banner loads.
        adView.destroy();
        owner.showFbBanner1Large(view);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        owner.hideBannerContainer();
        view.setVisibility(View.VISIBLE);
    }
}
