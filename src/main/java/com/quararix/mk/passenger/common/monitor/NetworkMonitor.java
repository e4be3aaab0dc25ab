package com.quararix.mk.passenger.common.monitor;

/**
 * Watches the connection for an OnNetworkStateListener. StatusTestActivity keeps a field of it
 * and measures through NetWorkUtil instead, so it has nothing to do yet.
 */
public class NetworkMonitor {

}
