/*
 * Load listener for the first on-screen native ad, whose rendering is done by
 * ScreenNativeAd1LoadedListener. On load it shows the view. On failure it hides the my_template
 * view and picks a fallback from that template's type name.
 */
package app.ads;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.velvono.crickettvbpc.R;
import com.newAds2021.nativeadtemplate.TemplateView;

public class ScreenNativeAd1Listener extends AdListener {
    public final AdsHostActivity owner;
    public final View view;

    public ScreenNativeAd1Listener(AdsHostActivity owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        // The template is found by id in the owner's current layout, which must contain
        // my_template.
        TemplateView template = owner.findViewById(R.id.my_template);
        template.setVisibility(View.GONE);

        // For example, a type name of "small_template" leads to showFbAppOpen1Native, and any
        // other name leads to showFbNative1; both get the same view.
        if (template.getTemplateTypeName().equals("small_template")) {
            owner.showFbAppOpen1Native(view);
        } else {
            owner.showFbNative1(view);
        }
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        view.setVisibility(View.VISIBLE);
    }
}
