// Stand-in for AdMob's LoadAdError: no ad network exists here, so every load ends with NO_FILL,
// delivered on the main looper.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }

    /** Posts the failure on the main looper, as the SDK calls back there. */
    public static void post(Runnable failure) {
        new Handler(Looper.getMainLooper()).post(failure);
    }

    public static LoadAdError noFill() {
        return new LoadAdError(3, "No fill: no ad network in this build");
    }
}
