/*
 * Reports whether the device has a usable network connection, choosing between the newer and the
 * older Android API by platform version.
 */
package com.jalvotec.commonsdk.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

public class NetworkUtils {
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            // From API 23, the active network's capabilities are read and only Wi-Fi or cellular
            // transport counts, so an active network with neither, such as Ethernet alone, gives
            // false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Network network = connectivityManager.getActiveNetwork();
                if (network != null) {
                    NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
                    return capabilities != null &&
                            (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)||capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR));
                }
            } else {
                // 对于Android 6.0以下，使用旧的方法
                @SuppressWarnings("deprecation")
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                // Before API 23, the deprecated NetworkInfo is used and any connected active
                // network counts, whatever its type.
                return networkInfo != null && networkInfo.isConnected();
            }
        }
        // Reached when the connectivity service is missing or, on API 23 and above, when no
        // network is active.
        return false;
    }
}
