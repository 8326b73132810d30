package app.ads;

import com.google.android.gms.ads.LoadAdError;

public class PreloadRewardedAd3Callback extends e.e.b.c.a.l.c_2 {
    public PreloadRewardedAd3Callback(AdsHostActivity owner) {
    }

    @Override
    public void onAdLoaded(Object o) {
        // This cast is unchecked; a failed load resets rewardedAd3 to null.
        AdsHostActivity.rewardedAd3 = (e.e.b.c.a.l.b) o;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        AdsHostActivity.rewardedAd3 = null;
    }
}
