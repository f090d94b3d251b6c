/*
 * Maps the device's active network to one of three int codes through ConnectivityManager; it is a
 * stateless static helper with no setup needed.
 */
package com.zenlalix.jmmessage;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** The kind of connection the device has now. */
public class NetworkUtil {

    public static final int TYPE_NOT_CONNECTED = 0;
    public static final int TYPE_WIFI = 1;
    public static final int TYPE_MOBILE = 2;

    /** 0 when there is no connection, else 1 (Wi-Fi) or 2 (mobile and others). */
    public static int getConnectivityStatus(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is treated like having no network, so the method returns
        // TYPE_NOT_CONNECTED instead of throwing.
        NetworkInfo activeNetwork = cm == null ? null : cm.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnected()) {
            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                return TYPE_WIFI;
            }
            // Any connected type that is not Wi-Fi, such as Ethernet, also counts as TYPE_MOBILE.
            return TYPE_MOBILE;
        }
        return TYPE_NOT_CONNECTED;
    }
}
