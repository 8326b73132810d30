package e.f.a.b.cache;

import android.content.Context;

import e.e.b.b.k3.c_2;
import e.e.b.b.v3.d0;
import e.e.b.b.v3.r;
import e.e.b.b.v3.t0.p;
import e.e.b.b.v3.t0.s;
import e.e.b.b.v3.y;

import java.io.File;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;

/**
 * Holds process-wide lazy singletons. Every lazy field is read and written under the class
 * monitor.
 */
public final class DownloadCacheHolder {
    public static e.e.b.b.v3.t0.b downloadCache;
    public static r.a dataSourceFactory;
    public static File cacheDir;
    public static d0 networkFactory;
    public static e.e.b.b.k3.b databaseProvider;

    public static e.e.b.b.v3.t0.b getDownloadCache(Context context) {
        final Class<DownloadCacheHolder> cls = DownloadCacheHolder.class;
        synchronized (cls) {
            if (downloadCache == null) {
                File dir;
                // The nested locks use the same monitor and are reentrant, so they never block the
                // holder.
                synchronized (cls) {
                    // External app storage is used when available. A null result falls back to
                    // internal files, and the choice is kept for later calls.
                    if (cacheDir == null && (cacheDir = context.getExternalFilesDir(null)) == null) {
                        cacheDir = context.getFilesDir();
                    }
                    dir = cacheDir;
                }
                final File file = new File(dir, "downloads");
                final Object ignored = s.j;
                final p evictor = new p();
                e.e.b.b.k3.b provider;
                synchronized (cls) {
                    if (databaseProvider == null) {
                        databaseProvider = new c_2(context);
                    }
                    provider = databaseProvider;
                }
                // The cache lives in "downloads" under that directory and shares the single
                // databaseProvider.
                downloadCache = new s(file, evictor, provider);
            }
            return downloadCache;
        }
    }

    /**
     * On first call this replaces the process-wide default CookieHandler with one that accepts
     * cookies only from the original server, then builds the factory.
     */
    public static synchronized d0 getNetworkFactory(Context context) {
        if (networkFactory == null) {
            final Context applicationContext = context.getApplicationContext();
            e.e.b.d.a.d(applicationContext);
            // Checked again after the preceding call, before the cookie handler is installed.
            if (networkFactory == null) {
                final CookieManager cookieManager = new CookieManager();
                cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
                CookieHandler.setDefault(cookieManager);
                networkFactory = new y.b();
            }
        }
        return networkFactory;
    }
}
