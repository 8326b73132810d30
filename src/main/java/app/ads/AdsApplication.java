/*
 * Initializes the AdMob and Audience Network SDKs once when the process starts, ignoring AdMob's
 * initialization result, then creates an AppOpenManager unless the stored run count from
 * AdsPrefernce is exactly 1.
 */
package app.ads;

import android.app.Application;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.newAds2021.adsmodels.AdsPrefernce;
import com.newAds2021.adutils.AppOpenManager;

public class AdsApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
			public void onInitializationComplete(InitializationStatus status) {

            }
        });

        AudienceNetworkAds.initialize(this);

        // AppOpen ads
        if (new AdsPrefernce(this).appRunCount() != 1) {
            new AppOpenManager(this);
        }
    }
}
