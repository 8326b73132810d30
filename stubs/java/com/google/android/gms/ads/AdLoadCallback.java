// Stand-in for AdMob's AdLoadCallback, the base of the full-screen ads' load callbacks
// (InterstitialAdLoadCallback, AppOpenAd.AppOpenAdLoadCallback, RewardedAdLoadCallback).
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
