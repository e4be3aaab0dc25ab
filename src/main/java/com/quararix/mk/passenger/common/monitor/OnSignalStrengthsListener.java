/*
 * Callback contract for Wi-Fi and mobile signal strength changes, which connection type is active,
 * mobile data support, and disconnection.
 */
package com.quararix.mk.passenger.common.monitor;

public interface OnSignalStrengthsListener {

    void onWifiSignalStrengthsChanged(int strength);
    void onMobileSignalStrengthsChanged(PhoneSignalHandler.SimCard simCard,
                                        int strength);
    void onWifiConnectivity();
    void onMobileDataConnectivity(boolean supportNet, boolean connected);
    void onDisconnection();
}
