package app.ads;

/**
 * SDK initialization listener that ignores the reported status. The host argument is not kept.
 */
public class EmptyInitListener implements e.e.b.c.a.e.c_2 {
    public EmptyInitListener(AdsHostActivity host) {

    }

    @Override
    public void a(e.e.b.c.a.e.b status) {

    }
}
