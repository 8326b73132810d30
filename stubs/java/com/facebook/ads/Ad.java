// Stand-in for Audience Network's Ad: no ad network exists here, so every load ends in
// onError, posted on the main looper.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public interface Ad {
    void loadAd(AdListener listener);

    static void fail(Ad ad, AdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(ad, new AdError(1001, "No fill")));
    }
}
