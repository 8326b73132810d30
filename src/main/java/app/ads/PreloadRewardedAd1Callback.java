package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Load callback that keeps rewardedAd1 in step with the latest load: the ad on success, null on
 * failure.
 */
public class PreloadRewardedAd1Callback extends RewardedAdLoadCallback {
    public PreloadRewardedAd1Callback(AdsHostActivity owner) {
    }

    @Override
    public void onAdLoaded(RewardedAd rewardedAd) {
        // Stores the loaded ad, so the first reward step can show it.
        AdsHostActivity.rewardedAd1 = rewardedAd;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        AdsHostActivity.rewardedAd1 = null;
    }
}
