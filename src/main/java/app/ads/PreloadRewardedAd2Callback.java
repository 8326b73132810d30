/*
 * Load callback that keeps the slot 2 rewarded ad in the static AdsHostActivity.rewardedAd2, or
 * resets that field to null on failure. A null value there means no rewarded ad is ready.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class PreloadRewardedAd2Callback extends RewardedAdLoadCallback {
    public PreloadRewardedAd2Callback(AdsHostActivity owner) {
    }

    @Override
    public void onAdLoaded(RewardedAd rewardedAd) {
        AdsHostActivity.rewardedAd2 = rewardedAd;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        AdsHostActivity.rewardedAd2 = null;
    }
}
