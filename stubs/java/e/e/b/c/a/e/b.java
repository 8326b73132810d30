// Stand-in for AdMob's InitializationStatus (shrunk name).
package e.e.b.c.a.e;

public class b {
}
