// Stand-in for AdMob's AdLoadCallback, the base of the full-screen ads' load callbacks
// (e.e.b.c.a.g.b, e.e.b.c.a.b.a.a_2, e.e.b.c.a.l.c_2).
package com.google.android.gms.ads;

public abstract class AdLoadCallback {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
