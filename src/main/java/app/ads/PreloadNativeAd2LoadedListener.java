package app.ads;

public class PreloadNativeAd2LoadedListener implements e.e.b.c.a.i.b.c_2 {
    public PreloadNativeAd2LoadedListener(AdsHostActivity owner) {
    }

    @Override
    public void a(e.e.b.c.a.i.b nativeAd) {
        // nativeAd2 is static, so every AdsHostActivity instance sees the stored ad.
        AdsHostActivity.nativeAd2 = nativeAd;
    }
}
