package com.amap.api.services.core;

/**
 * Stand-in for AMap's AMapException: the search services' error, and their result codes.
 */
public class AMapException extends Exception {

    /** The code a successful search answers with. */
    public static final int CODE_AMAP_SUCCESS = 1000;

    public AMapException(String message) {
        super(message);
    }
}
