// Stand-in for the com.newAds2021 ad helper's ConstantAds: holds the settings it is given and the
// flags that tell whether a full-screen ad is showing.
package com.newAds2021.adsmodels;

public class ConstantAds {
    public static boolean IS_APP_KILLED = false;
    public static boolean IS_INTER_SHOWING = false;
    public static String adsUrlId;
    public static String ihAdsId;
    public static String fbAdsId;
    public static boolean preloadInterstitial;
    public static int nativeButtonBg;

    public static void setAdsUrlID(String id) {
        adsUrlId = id;
    }

    public static void setIHAdsID(String id) {
        ihAdsId = id;
    }

    public static void setFBAdsID(String id) {
        fbAdsId = id;
    }

    public static void preloadInterstitial(boolean preload) {
        preloadInterstitial = preload;
    }

    public static void setNativeButtonBg(int drawableRes) {
        nativeButtonBg = drawableRes;
    }
}
