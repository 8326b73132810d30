package app.ads;

import com.google.android.gms.ads.LoadAdError;

public class PreloadRewardedAd1Callback extends e.e.b.c.a.l.c_2 {
    public PreloadRewardedAd1Callback(AdsHostActivity owner) {
    }

    @Override
    public void onAdLoaded(Object o) {
        // This cast is unchecked, so any other object type throws ClassCastException here.
        AdsHostActivity.rewardedAd1 = (e.e.b.c.a.l.b) o;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        AdsHostActivity.rewardedAd1 = null;
    }
}
