/*
 * Displays a delivered native ad. It calls hideNativeContainer1 on the owner, shows the view, and
 * then makes my_template visible and sets the ad on it.
 */
package app.ads;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;
import com.velvono.crickettvbpc.R;
import com.newAds2021.nativeadtemplate.TemplateView;

public class ScreenNativeAd3LoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdsHostActivity owner;
    public final View view;

    public ScreenNativeAd3LoadedListener(AdsHostActivity ownerActivity, View view) {
        owner = ownerActivity;
        this.view = view;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        owner.hideNativeContainer1();
        view.setVisibility(View.VISIBLE);
        // The template is found by id at delivery time instead of being held in a field.
        TemplateView template = owner.findViewById(R.id.my_template);
        template.setVisibility(View.VISIBLE);
        template.setNativeAd(nativeAd);
    }
}
