// Stand-in for Audience Network's NativeAd (also used for its native banner placements).
package com.facebook.ads;

import android.content.Context;

public class NativeAd implements Ad {
    public NativeAd(Context context, String placementId) {
    }

    @Override
    public void loadAd(AdListener listener) {
        Ad.fail(this, listener);
    }
}
