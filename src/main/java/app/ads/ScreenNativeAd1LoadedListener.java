/*
 * Renders a delivered native ad. It hides the owner's first native container, shows the given
 * view, then makes the my_template view visible and binds the ad to it.
 */
package app.ads;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;
import com.velvono.crickettvbpc.R;
import com.newAds2021.nativeadtemplate.TemplateView;

public class ScreenNativeAd1LoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdsHostActivity owner;
    public final View view;

    public ScreenNativeAd1LoadedListener(AdsHostActivity owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        owner.hideNativeContainer1();
        view.setVisibility(View.VISIBLE);

        // The template is looked up by id on each delivery and not cached, so it always comes from
        // the owner's current layout.
        TemplateView template = owner.findViewById(R.id.my_template);
        template.setVisibility(View.VISIBLE);
        template.setNativeAd(nativeAd);
    }
}
