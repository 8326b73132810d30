// Stand-in for AdMob's InterstitialAdLoadCallback (shrunk name).
package e.e.b.c.a.g;

public abstract class b extends com.google.android.gms.ads.AdLoadCallback {
}
