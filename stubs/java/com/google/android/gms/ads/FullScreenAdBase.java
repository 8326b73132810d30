// Stand-in base of AdMob's full-screen ads (interstitial e.e.b.c.a.g.a, app-open e.e.b.c.a.b.a,
// rewarded e.e.b.c.a.l.b). No ad is ever served here, so a show ends in the show-failure callback.
package com.google.android.gms.ads;

public abstract class FullScreenAdBase {
    private FullScreenContentCallback callback;

    /** setFullScreenContentCallback */
    public void b(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    protected void show() {
        LoadAdError.post(() -> {
            if (callback != null) callback.onAdFailedToShowFullScreenContent(new AdError(0, "No ad to show"));
        });
    }

    protected static void failLoad(AdLoadCallback callback) {
        LoadAdError.post(() -> callback.onAdFailedToLoad(LoadAdError.noFill()));
    }
}
