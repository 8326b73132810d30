package app.ads;

public class NativeAdLoadedListenerB implements e.e.b.c.a.i.b.c_2 {
    public NativeAdLoadedListenerB(AdsHostActivity owner) {
    }

    @Override
    public void a(e.e.b.c.a.i.b nativeAd) {
        // nativeAd3 is static, so every AdsHostActivity instance sees the stored ad.
        AdsHostActivity.nativeAd3 = nativeAd;
    }
}
