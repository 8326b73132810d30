/*
 * Binds a delivered native ad. It calls the owner's hideNativeContainer1, shows the given view,
 * and then makes my_template visible and hands it the ad.
 */
package app.ads;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;
import com.velvono.crickettvbpc.R;
import com.newAds2021.nativeadtemplate.TemplateView;

public class ScreenNativeAd2LoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdsHostActivity owner;
    public final View view;

    public ScreenNativeAd2LoadedListener(AdsHostActivity owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        owner.hideNativeContainer1();
        view.setVisibility(View.VISIBLE);
        // The template is fetched from the owner's layout on every delivery, so a recreated layout
        // is picked up.
        TemplateView template = owner.findViewById(R.id.my_template);
        template.setVisibility(View.VISIBLE);
        template.setNativeAd(nativeAd);
    }
}
