/*
 * Reads the loader's public owner, activity and callable fields, so it has no state of its own.
 * Dismissal runs the continuation. A failed show clears the cached appOpenAd1 and shows the
 * in-house interstitial, whose run step calls the same continuation. So the continuation is
 * reached on both paths unless that interstitial is cancelled. A successful show also clears
 * appOpenAd1.
 */
package app.ads;

import app.ads.callback.ActionCallback;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full-screen callback for the ad that FirstStartAppOpenLoadCallback shows. It reuses that loader's
 * owner, activity and continuation.
 */
public class FirstStartAppOpenContentCallback extends FullScreenContentCallback {
    public final FirstStartAppOpenLoadCallback loader;

    public FirstStartAppOpenContentCallback(FirstStartAppOpenLoadCallback loader) {
        this.loader = loader;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        try {
            // Exceptions from the continuation are printed and not rethrown into the SDK callback.
            loader.callable.call();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        AdsHostActivity.appOpenAd1 = null;
        loader.owner.showInHouseInterstitial(loader.activity, new ActionCallback() {
            @Override
            public void run() {
                try {
                    loader.callable.call();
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
