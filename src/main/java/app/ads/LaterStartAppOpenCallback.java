/*
 * Full-screen callback for the app-open ad held in AdsHostActivity.appOpenAd1. On dismissal it
 * runs the callable. If showing fails, it clears the ad and shows the owner's in-house
 * interstitial instead. Once the ad appears, the static field is cleared.
 */
package app.ads;

import app.ads.callback.ActionCallback;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.concurrent.Callable;

public class LaterStartAppOpenCallback extends FullScreenContentCallback {
    public final AdsHostActivity owner;
    public final Callable callable;

    public LaterStartAppOpenCallback(AdsHostActivity owner, Callable callable) {
        this.owner = owner;
        this.callable = callable;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        try {
            callable.call();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        AdsHostActivity.appOpenAd1 = null;
        // This inline ActionCallback behaves like LaterStartInHouseAction: run() calls the
        // callable and swallows its exceptions, and cancel() does nothing, so a cancelled in-house
        // ad does not run the callable here.
        owner.showInHouseInterstitial(owner, new ActionCallback() {
            @Override
            public void run() {
                try {
                    callable.call();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void cancel() {
            }
        });
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AdsHostActivity.appOpenAd1 = null;
    }
}
