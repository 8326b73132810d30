// Stand-in for Meta Audience Network's AudienceNetworkAds (SDK not served by any registry).
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /**
     * Does nothing here, unlike the SDK, which initializes itself.
     */
    public static void initialize(Context context) {
    }
}
