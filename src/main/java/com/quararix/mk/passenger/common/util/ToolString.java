package com.quararix.mk.passenger.common.util;

/**
 * String checks of the form screens.
 */
public class ToolString {

    /**
     * True for null and for "".
     */
    public static boolean isEmpty(String str) {
        // A string of spaces is not empty.
        return str == null || str.length() == 0;
    }
}
