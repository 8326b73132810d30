/*
 * Load listener for the third on-screen native ad. On load it makes the view visible. On failure
 * it hides the my_template view and selects a fallback by that template's type name.
 * ScreenNativeAd3LoadedListener binds the ad itself.
 */
package app.ads;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.velvono.crickettvbpc.R;
import com.newAds2021.nativeadtemplate.TemplateView;

public class ScreenNativeAd3Listener extends AdListener {
    public final AdsHostActivity owner;
    public final View view;

    public ScreenNativeAd3Listener(AdsHostActivity ownerActivity, View view) {
        owner = ownerActivity;
        this.view = view;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        // The lookup relies on the owner's current layout containing a my_template view.
        TemplateView template = owner.findViewById(R.id.my_template);
        template.setVisibility(View.GONE);
        // For example, a type name equal to "small_template" calls showFbAppOpen3Native, and any
        // other name calls showFbNative3.
        if (template.getTemplateTypeName().equals( "small_template")) {
            owner.showFbAppOpen3Native(view);
        } else {
            owner.showFbNative3(view);
        }
    }
}
