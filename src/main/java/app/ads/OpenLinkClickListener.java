/*
 * Opens an ACTION_VIEW intent from the host activity when the view is clicked. The URL comes from
 * AdsPrefernce: when showloading_fb() is true, the static AdsHostActivity.dialogImageIndex picks
 * one of three stored strings, otherwise extrapara3() is used.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.newAds2021.adsmodels.AdsPrefernce;

public class OpenLinkClickListener implements View.OnClickListener {
    public final AdsHostActivity owner;
    public final AdsPrefernce prefs;

    public OpenLinkClickListener(AdsHostActivity owner, AdsPrefernce prefs) {
        this.owner = owner;
        this.prefs = prefs;
    }

    @Override
    public void onClick(View v) {
        Activity activity;
        Intent intent;

        if (prefs.showloading_fb()) {
            // Index 1 maps to gRewardedInter3_fb, 2 to gRewardedInter1_fb and 3 to
            // gRewardedInter2_fb, so index and suffix numbers do not match.
            switch (AdsHostActivity.dialogImageIndex) {
                case 1:
                    activity = owner;
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(prefs.gRewardedInter3_fb()));
                    break;
                case 2:
                    activity = owner;
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(prefs.gRewardedInter1_fb()));
                    break;
                case 3:
                    activity = owner;
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(prefs.gRewardedInter2_fb()));
                    break;
                default:
                    // Any other index, such as 0, opens nothing.
                    return;
            }
        } else {
            activity = owner;
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(prefs.extrapara3()));
        }

        activity.startActivity(intent);
    }
}
