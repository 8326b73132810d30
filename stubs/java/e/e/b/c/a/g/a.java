// Stand-in for AdMob's InterstitialAd (shrunk name): a(...) is load, d(activity) is show.
package e.e.b.c.a.g;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAdBase;

public class a extends FullScreenAdBase {
    public static void a(Context context, String adUnitId, AdRequest request, b callback) {
        failLoad(callback);
    }

    public void d(Activity activity) {
        show();
    }
}
