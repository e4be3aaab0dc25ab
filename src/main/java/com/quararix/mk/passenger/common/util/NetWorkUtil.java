package com.quararix.mk.passenger.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.net.InetAddress;

/**
 * The connection state, and the delay to the host named by the system property mk.ping.host
 * (Baidu's web host, www.baidu.com, when unset).
 */
public class NetWorkUtil {

    private static final int PING_TIMEOUT_MS = 1000;

    public static boolean haveAvailableNetWork(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    /**
     * "无网络", "WIFI", the mobile generation ("2G" to "5G"), or "移动网络" when unknown.
     */
    public static String getConnectedTypeString(Context context) {
        NetworkInfo info = activeNetwork(context);
        if (info == null || !info.isConnected()) {
            return "无网络";
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "WIFI";
        }
        // A non-Wi-Fi network with no mobile subtype reports NETWORK_TYPE_UNKNOWN, so it reads as
        // "移动网络".
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                return "移动网络";
            case TelephonyManager.NETWORK_TYPE_NR:
                return "5G";
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "4G";
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return "2G";
            // Every subtype not listed above reads as 3G.
            default:
                return "3G";
        }
    }

    /**
     * The round trip to the ping host in whole milliseconds, or "" when it can't be reached.
     */
    public static String getNetworkDelayPingBaiDu() {
        try {
            InetAddress host = InetAddress.getByName(System.getProperty("mk.ping.host", "www.baidu.com"));
            // The clock starts after the name lookup, so DNS time is not counted in the delay.
            long start = System.nanoTime();
            // Waits up to PING_TIMEOUT_MS. Without permission for ICMP it tries a TCP echo
            // connection instead.
            if (!host.isReachable(PING_TIMEOUT_MS)) {
                return "";
            }
            // Truncated to whole milliseconds: 1,999,999 ns gives "1".
            return String.valueOf((System.nanoTime() - start) / 1000000);
        } catch (Exception e) {
            // A failed name lookup lands here and also gives "".
            return "";
        }
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }
}
