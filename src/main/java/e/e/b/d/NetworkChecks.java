package e.e.b.d;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * Network checks: a connection is up (isConnected), a packet-capture tool is running (isPacketCapturing).
 */
public final class NetworkChecks {

    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when there is no default network, which counts as not connected.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * On-device capture tools route all traffic through a local VPN, so any VPN interface that is
     * up (tun, ppp, pptp) counts as capturing.
     */
    public static boolean isPacketCapturing() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                String name = ni.getName();
                // A VPN app of any kind matches too, since only the interface name and its up
                // state are tested.
                if (ni.isUp() && (name.startsWith("tun") || name.startsWith("ppp") || name.startsWith("pptp"))) {
                    return true;
                }
            }
        } catch (SocketException e) {
            // Interfaces that cannot be listed are treated as no capture.
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Where a Cronet engine for the player would be built. This build ships no Cronet provider, so
     * there is none to build and the caller goes on with the default HTTP stack.
     */
    public static void buildCronetEngine(Context context) {
    }
}
