package app.live.list;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtils {
    /**
     * The channel list's loading dialog; ChannelListCallback dismisses it.
     */
    public static ProgressDialog progressDialog;

    /**
     * True when there is an active, connected network.
     */
    public static boolean isConnected(Context context) {
        // getActiveNetworkInfo returns null when no network is active, and the check below treats
        // that as disconnected.
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
