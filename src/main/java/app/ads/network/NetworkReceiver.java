/*
 * Broadcast receiver that turns connectivity broadcasts into a connected or disconnected state and
 * pushes it to every registered ConnectionListener. onReceive reads the active network from
 * ConnectivityManager, updates the three-state connected field, then calls notifyListener for each
 * listener in the set.
 */
package app.ads.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.HashSet;
import java.util.Set;

public class NetworkReceiver extends BroadcastReceiver {

    public Set<ConnectionListener> listeners = new HashSet<>();
    /**
     * Stays null until a broadcast settles it; while null, notifyListener skips every listener.
     */
    public Boolean connected = null;

    @Override
    public void onReceive(Context context, Intent intent) {

        if (intent == null || intent.getExtras() == null) {
            return;
        }

        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.getState() == NetworkInfo.State.CONNECTED) {
            connected = true;
        } else if (intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)) {
            connected = false;
        }

        for (ConnectionListener listener : listeners) {
            notifyListener(listener);
        }
    }

    public final void notifyListener(ConnectionListener listener) {
        if (connected != null && listener != null) {
            if (connected) {
                listener.onConnected();
            } else {
                listener.onDisconnected();
            }
        }
    }

    public interface ConnectionListener {
        void onConnected();
        void onDisconnected();
    }

}
