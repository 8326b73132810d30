// Stand-in for AdMob's InterstitialAd: no ad network exists here, so every load ends in its failure
// callback and every show in the show-failure callback.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAdBase;

public class InterstitialAd extends FullScreenAdBase {
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        failLoad(callback);
    }

    public void show(Activity activity) {
        failShow();
    }
}
