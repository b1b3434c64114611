/*
 * Static helpers that read the active network from ConnectivityManager and report whether it is
 * connected and of which type.
 */
package rtc.sdk.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state helpers for the SDK's logs.
 */
public class NetworkUtil {

    private NetworkUtil() {
    }

    /**
     * Gives null for a null context or a missing service, and every public method treats that as
     * no network.
     */
    private static NetworkInfo activeInfo(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    /**
     * "WIFI", "MOBILE", another type name, or "NONE" when there is no active network.
     */
    public static String getNetworkType(Context context) {
        NetworkInfo info = activeInfo(context);
        // An active network that is still connecting also counts as NONE.
        if (info == null || !info.isConnected()) {
            return "NONE";
        }
        return info.getTypeName();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeInfo(context);
        return info != null && info.isConnected();
    }

    public static boolean isWifiConnected(Context context) {
        NetworkInfo info = activeInfo(context);
        // Needs the network to be both connected and of type WIFI. For example, a connected mobile
        // network gives false here and true in isMobileConnected.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean isMobileConnected(Context context) {
        NetworkInfo info = activeInfo(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }
}
