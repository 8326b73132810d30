// Stand-in for AdMob's NativeAd (shrunk name); c_2 is OnNativeAdLoadedListener.
package e.e.b.c.a.i;

public class b {
    public interface c_2 {
        void a(b nativeAd);
    }
}
