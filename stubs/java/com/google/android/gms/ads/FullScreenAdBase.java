// Stand-in base of AdMob's full-screen ads (InterstitialAd, AppOpenAd, RewardedAd). No ad is ever
// served here, so a show ends in the show-failure callback.
package com.google.android.gms.ads;

public abstract class FullScreenAdBase {
    private FullScreenContentCallback callback;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    protected void failShow() {
        LoadAdError.post(() -> {
            if (callback != null) callback.onAdFailedToShowFullScreenContent(new AdError(0, "No ad to show"));
        });
    }

    protected static void failLoad(AdLoadCallback<?> callback) {
        LoadAdError.post(() -> callback.onAdFailedToLoad(LoadAdError.noFill()));
    }
}
