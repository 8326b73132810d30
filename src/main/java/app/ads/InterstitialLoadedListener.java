package app.ads;

public class InterstitialLoadedListener implements e.e.b.c.a.i.b.c_2 {
    public InterstitialLoadedListener(AdsHostActivity owner) {
    }

    @Override
    public void a(e.e.b.c.a.i.b nativeAd) {
        // nativeAd2 is static, so every AdsHostActivity instance sees the stored ad.
        AdsHostActivity.nativeAd2 = nativeAd;
    }
}
