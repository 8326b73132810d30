// Stand-in for AdMob's MobileAds: initialization completes at once, on the main looper.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, e.e.b.c.a.e.c_2 listener) {
        LoadAdError.post(() -> listener.a(new e.e.b.c.a.e.b()));
    }
}
