/*
 * Lazily creates and hands out process-wide singletons for media download support: an ExoPlayer
 * SimpleCache and an HTTP data source factory. Both getters lock the class object, so they never
 * run in parallel. Each object is built on its first successful call and returned as is
 * afterwards. The cache's folder and database provider are also created on first use and kept in
 * static fields.
 */
package e.f.a.b.cache;

import android.content.Context;

import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import e.e.b.d.NetworkChecks;

import java.io.File;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;

public final class DownloadCacheHolder {
    public static Cache downloadCache;
    public static DataSource.Factory dataSourceFactory;
    public static File cacheDir;
    public static HttpDataSource.Factory networkFactory;
    public static DatabaseProvider databaseProvider;

    public static Cache getDownloadCache(Context context) {
        final Class<DownloadCacheHolder> cls = DownloadCacheHolder.class;
        synchronized (cls) {
            if (downloadCache == null) {
                File dir;
                synchronized (cls) {
                    // getExternalFilesDir returns null when shared storage is unavailable, so the
                    // internal files directory is the fallback.
                    if (cacheDir == null && (cacheDir = context.getExternalFilesDir(null)) == null) {
                        cacheDir = context.getFilesDir();
                    }
                    dir = cacheDir;
                }
                final File downloadsDir = new File(dir, "downloads");
                // This evictor never removes anything, so cached content stays until it is removed
                // explicitly.
                final NoOpCacheEvictor evictor = new NoOpCacheEvictor();
                DatabaseProvider provider;
                synchronized (cls) {
                    if (databaseProvider == null) {
                        databaseProvider = new StandaloneDatabaseProvider(context);
                    }
                    provider = databaseProvider;
                }
                // SimpleCache allows only one instance per folder at a time, which is why a single
                // shared instance is kept.
                downloadCache = new SimpleCache(downloadsDir, evictor, provider);
            }
            return downloadCache;
        }
    }

    public static synchronized HttpDataSource.Factory getNetworkFactory(Context context) {
        if (networkFactory == null) {
            final Context applicationContext = context.getApplicationContext();
            NetworkChecks.buildCronetEngine(applicationContext);
            // Checked again after the Cronet call: the cookie handler and the default factory are
            // set up only if the field is still null.
            if (networkFactory == null) {
                final CookieManager cookieManager = new CookieManager();
                // Installs a process-wide cookie manager that accepts cookies only from the server
                // the request went to.
                cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
                CookieHandler.setDefault(cookieManager);
                networkFactory = new DefaultHttpDataSource.Factory();
            }
        }
        return networkFactory;
    }
}
