/*
 * Load callback for the third rewarded slot. It writes its result only into the static
 * AdsHostActivity.rewardedAd3 and keeps nothing in the instance, so any code reading that field
 * gets the latest outcome.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class PreloadRewardedAd3Callback extends RewardedAdLoadCallback {
    public PreloadRewardedAd3Callback(AdsHostActivity owner) {
    }

    @Override
    public void onAdLoaded(RewardedAd rewardedAd) {
        // Stores the loaded ad; a failed load resets rewardedAd3 to null.
        AdsHostActivity.rewardedAd3 = rewardedAd;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        AdsHostActivity.rewardedAd3 = null;
    }
}
