// Stand-in for AdMob's RewardedAdLoadCallback (shrunk name).
package e.e.b.c.a.l;

public abstract class c_2 extends com.google.android.gms.ads.AdLoadCallback {
}
