// Stand-in for AdMob's RewardedAd: no ad network exists here, so every load ends in its failure
// callback and every show in the show-failure callback.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAdBase;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd extends FullScreenAdBase {
    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        failLoad(callback);
    }

    /**
     * Unlike AdMob, never calls listener.
     */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        failShow();
    }
}
