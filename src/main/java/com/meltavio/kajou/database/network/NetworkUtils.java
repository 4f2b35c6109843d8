package com.meltavio.kajou.database.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * What the device reports about its current network.
 */
public class NetworkUtils {

    /** No connected network. */
    public static final int TYPE_NONE = 0;
    /** Wi-Fi or Ethernet: large downloads may start at once. */
    public static final int TYPE_WIFI = 1;
    /** Mobile data or any other connected network: the user is asked before a large download. */
    public static final int TYPE_MOBILE = 2;

    /**
     * False for a null context, a missing ConnectivityManager or no active network.
     */
    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null && info.isConnected();
    }

    /**
     * {@link #TYPE_WIFI} (1), {@link #TYPE_MOBILE} (2) or {@link #TYPE_NONE} (0).
     */
    public static int typeNetworkDetected(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        if (info == null || !info.isConnected()) {
            return TYPE_NONE;
        }
        int type = info.getType();
        // Ethernet counts as Wi-Fi; Bluetooth, VPN and every other connected type fall through to
        // TYPE_MOBILE.
        if (type == ConnectivityManager.TYPE_WIFI || type == ConnectivityManager.TYPE_ETHERNET) {
            return TYPE_WIFI;
        }
        return TYPE_MOBILE;
    }

    /**
     * Returns null instead of throwing when the context or the ConnectivityManager is missing, so
     * both public methods treat that as no network.
     */
    private static NetworkInfo getActiveNetworkInfo(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }
}
