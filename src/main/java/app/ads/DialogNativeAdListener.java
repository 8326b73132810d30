/*
 * AdMob listener for a native ad shown in a dialog that, when loading fails and the showNative3_fb
 * preference is on, hands the same dialog to one of two Facebook fallbacks on the owner activity.
 */
package app.ads;

import android.app.Dialog;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.velvono.crickettvbpc.R;
import com.newAds2021.nativeadtemplate.TemplateView;

public class DialogNativeAdListener extends AdListener {
    public final AdsHostActivity owner;
    public final Dialog dialog;

    public DialogNativeAdListener(AdsHostActivity owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }


    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        if (owner.adsPrefs.showNative3_fb()) {
            TemplateView template = dialog.findViewById(R.id.my_template);
            // Only the exact name "small_template" takes the first path; any other template type
            // name gets the Facebook native ad.
            if (template.getTemplateTypeName().equals("small_template")) {
                owner.loadFbAppOpen3InDialog(dialog);
            } else {
                owner.showFbNative3InDialog(dialog);
            }
        }
    }
}
