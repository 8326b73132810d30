// Stand-in for Audience Network's banner AdView: an empty view whose load always fails.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
    /**
     * Ignores placementId and size, unlike the SDK, which requests ads with them.
     */
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
    }

    @Override
    public void loadAd(AdListener listener) {
        Ad.fail(this, listener);
    }
}
