/*
 * Looks up a string resource through the application context, needing no Activity.
 */
package com.quararix.mk.passenger.common.util;

import com.quararix.mk.passenger.MKApplication;

public class ResUtil {

    public static String getString(int resId) {
        return MKApplication.getInstance().getApplicationContext().getString(resId);
    }
}
