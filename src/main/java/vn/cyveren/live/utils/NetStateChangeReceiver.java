/*
 * A single static receiver listens on the application context for the system connectivity
 * broadcast and fans each change out to its observer list. The registered flag makes repeated
 * registerReceiver and unRegisterReceiver calls do nothing. Each broadcast is mapped to a
 * NetworkType by getNetworkType. Observers get onNetDisconnected for NETWORK_NO and onNetConnected
 * with the type otherwise.
 */
package vn.cyveren.live.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.List;

import vn.cyveren.live.interfaces.NetStateChangeObserver;

/**
 * Watches the device's connection and tells the registered observers when it is lost and when it comes back (with
 * its kind). The state at registration is not reported, only changes after it.
 */
public class NetStateChangeReceiver extends BroadcastReceiver {
    private static final NetStateChangeReceiver INSTANCE = new NetStateChangeReceiver();

    private final List<NetStateChangeObserver> observers = new ArrayList<>();
    private boolean registered;

    public static void registerReceiver(Context context) {
        if (!INSTANCE.registered) {
            // The application context ties the registration to the app rather than to the calling
            // screen; unregistering goes through the same context.
            context.getApplicationContext().registerReceiver(INSTANCE,
                    new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            INSTANCE.registered = true;
        }
    }

    public static void unRegisterReceiver(Context context) {
        if (INSTANCE.registered) {
            context.getApplicationContext().unregisterReceiver(INSTANCE);
            INSTANCE.registered = false;
        }
    }

    public static void registerObserver(NetStateChangeObserver observer) {
        // Null and an observer that is already present are ignored, so an observer is called once
        // per change however often it registers.
        if (observer != null && !INSTANCE.observers.contains(observer)) {
            INSTANCE.observers.add(observer);
        }
    }

    public static void unRegisterObserver(NetStateChangeObserver observer) {
        // Removing an observer that is not in the list changes nothing.
        INSTANCE.observers.remove(observer);
    }

    /** The kind of network the device is connected to now, NETWORK_NO when none. */
    public static NetworkType getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and no active network both count as no connection.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NetworkType.NETWORK_NO;
        }
        // Example: a connected Wi-Fi network gives NETWORK_WIFI, while a VPN or Bluetooth type
        // falls to NETWORK_UNKNOWN.
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return NetworkType.NETWORK_WIFI;
            case ConnectivityManager.TYPE_MOBILE:
                return NetworkType.NETWORK_MOBILE;
            case ConnectivityManager.TYPE_ETHERNET:
                return NetworkType.NETWORK_ETHERNET;
            default:
                return NetworkType.NETWORK_UNKNOWN;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // isInitialStickyBroadcast is true for the cached broadcast delivered right at
        // registration, and that is why the starting state is not reported.
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction()) || isInitialStickyBroadcast()) {
            return;
        }
        NetworkType type = getNetworkType(context);
        // Iterates over a copy so an observer can register or unregister inside its callback
        // without a ConcurrentModificationException.
        for (NetStateChangeObserver observer : new ArrayList<>(observers)) {
            if (type == NetworkType.NETWORK_NO) {
                observer.onNetDisconnected();
            } else {
                observer.onNetConnected(type);
            }
        }
    }
}
