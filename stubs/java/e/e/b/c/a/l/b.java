// Stand-in for AdMob's RewardedAd (shrunk name): a(...) is load, c(activity) is show.
package e.e.b.c.a.l;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAdBase;

public class b extends FullScreenAdBase {
    public static void a(Context context, String adUnitId, AdRequest request, c_2 callback) {
        failLoad(callback);
    }

    public void c(Activity activity) {
        show();
    }
}
