package app.ads;

import com.google.android.gms.ads.LoadAdError;

public class PreloadRewardedAd2Callback extends e.e.b.c.a.l.c_2 {
    public PreloadRewardedAd2Callback(AdsHostActivity owner) {
    }

    @Override
    public void onAdLoaded(Object o) {
        // A successful load stores into rewardedAd2 and a failure clears it, so it always reflects
        // the latest load.
        AdsHostActivity.rewardedAd2 = (e.e.b.c.a.l.b) o;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        AdsHostActivity.rewardedAd2 = null;
    }
}
