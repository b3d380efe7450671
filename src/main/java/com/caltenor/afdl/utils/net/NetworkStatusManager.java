/*
 * One shared instance asks ConnectivityManager for the active network on every call and reduces it
 * to a code, keeping no state between calls.
 */
package com.caltenor.afdl.utils.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells the kind of network the device is on: 1 Wi-Fi, 2 mobile, 3 any other connected network,
 * 999 no connection.
 */
public class NetworkStatusManager {
    private static final NetworkStatusManager instance = new NetworkStatusManager();

    public static NetworkStatusManager getInstance() {
        return instance;
    }

    public int getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager, no active network, and a network that is not yet
        // connected all give the same 999.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return 999;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return 1;
            case ConnectivityManager.TYPE_MOBILE:
                return 2;
            default:
                return 3;
        }
    }
}
