/*
 * Shows short, long and centred toasts; the overloads without a context use the MKApplication
 * instance, and showShort, showLong and showToast just forward to the short or long versions.
 */
package com.quararix.mk.passenger.common.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.quararix.mk.passenger.MKApplication;

/**
 * Toasts shown through the application context, or through the given one.
 */
public class ToastUtil {

    /**
     * The application instance serves as the context, so callers need no activity.
     */
    public static void showShortToast(String msg) {
        showShortToast(MKApplication.getInstance(), msg);
    }

    public static void showShortToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(String msg) {
        showLongToast(MKApplication.getInstance(), msg);
    }

    public static void showLongToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    public static void showShort(String msg) {
        showShortToast(msg);
    }

    public static void showLong(String msg) {
        showLongToast(msg);
    }

    public static void showToast(String msg) {
        showShortToast(msg);
    }

    /**
     * Unlike the other methods, this one sets its own gravity: long duration, centred on screen
     * with zero offsets.
     */
    public static void showToastCenter(Context context, String msg) {
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
