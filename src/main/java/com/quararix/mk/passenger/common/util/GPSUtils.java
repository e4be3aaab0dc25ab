/*
 * Checks the GPS provider through the system LocationManager and, only when it is off, opens the
 * system location settings screen; if the location service is unavailable, nothing happens.
 */
package com.quararix.mk.passenger.common.util;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

/**
 * Asks the user to switch the GPS on when it is off.
 */
public class GPSUtils {

    public static void openGPS(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager != null && !manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            // NEW_TASK lets a context that is not an activity, such as the application, start the
            // settings screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
