package app.ads;

public class PreloadNativeAd3LoadedListener implements e.e.b.c.a.i.b.c_2 {
    public PreloadNativeAd3LoadedListener(AdsHostActivity owner) {
    }

    @Override
    public void a(e.e.b.c.a.i.b nativeAd) {
        // nativeAd3 is static, so every AdsHostActivity instance sees the stored ad.
        AdsHostActivity.nativeAd3 = nativeAd;
    }
}
