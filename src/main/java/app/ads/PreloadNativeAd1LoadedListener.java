package app.ads;

public class PreloadNativeAd1LoadedListener implements e.e.b.c.a.i.b.c_2 {
    public PreloadNativeAd1LoadedListener(AdsHostActivity owner) {
    }

    @Override
    public void a(e.e.b.c.a.i.b nativeAd) {
        // nativeAd1 is static, so every AdsHostActivity instance sees the stored ad.
        AdsHostActivity.nativeAd1 = nativeAd;
    }
}
