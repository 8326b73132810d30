/*
 * Binds a loaded AdMob native ad into the dialog's TemplateView and makes that view visible; the
 * owner passed to the constructor is not kept.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;
import com.velvono.crickettvbpc.R;
import com.newAds2021.nativeadtemplate.TemplateView;

public class DialogNativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final Dialog dialog;

    public DialogNativeAdLoadedListener(AdsHostActivity owner, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // The view is looked up again in the dialog for each ad that loads.
        TemplateView template = dialog.findViewById(R.id.my_template);
        template.setVisibility(View.VISIBLE);
        template.setNativeAd(nativeAd);
    }
}
