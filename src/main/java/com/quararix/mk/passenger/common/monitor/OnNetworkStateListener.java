/*
 * Callback contract adding server reachability, reported with a code, to the inherited
 * connectivity callbacks.
 */
package com.quararix.mk.passenger.common.monitor;

public interface OnNetworkStateListener extends OnSignalStrengthsListener {
    void onServerAvailable(int code, boolean avaliable);
}
