// Stand-in for AdMob's OnInitializationCompleteListener (shrunk name).
package e.e.b.c.a.e;

public interface c_2 {
    void a(b status);
}
