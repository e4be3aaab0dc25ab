package com.quararix.mk.passenger.common.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * Status bar colour and icon tint of an activity.
 */
public class StatusBarUtil {

    public static void setColor(Activity activity, int color) {
        // Window.setStatusBarColor needs API 21.
        activity.getWindow().setStatusBarColor(color);
    }

    /**
     * Dark status bar icons, for light backgrounds (API 23 and later).
     */
    public static void setDarkMode(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            // ORed in, so any other system UI flags already set stay.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
