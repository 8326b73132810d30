// Stand-in for AdMob's AppOpenAd (shrunk name): a(...) is load, c(activity) is show, a_2 the
// load callback.
package e.e.b.c.a.b;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAdBase;

public class a extends FullScreenAdBase {
    public static void a(Context context, String adUnitId, AdRequest request, int orientation, a_2 callback) {
        failLoad(callback);
    }

    public void c(Activity activity) {
        show();
    }

    public static abstract class a_2 extends com.google.android.gms.ads.AdLoadCallback {
    }
}
