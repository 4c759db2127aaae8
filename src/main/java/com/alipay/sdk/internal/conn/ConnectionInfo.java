/*
 * Reports the active network's type name, such as "WIFI" or "MOBILE". It gives "none" when no
 * network is connected or the connectivity service is unavailable.
 */
package com.alipay.sdk.internal.conn;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.alipay.sdk.internal.context.RequestContext;

/**
 * The device's network connection, as a request reports it.
 */
public class ConnectionInfo {
    public static String collect(RequestContext request, Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected() ? info.getTypeName() : "none";
    }
}
