package com.quararix.mk.passenger.common.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Keyboard, double-click and installed-app checks used by the screens.
 */
public class AppUtils {

    private static final long MIN_CLICK_INTERVAL = 1000;
    /**
     * Static and shared by every screen, so a tap on one screen within a second of a tap on
     * another also counts as fast.
     */
    private static long lastClickTime;

    /**
     * Hides the soft keyboard shown for the given view.
     */
    public static void hintKbTwo(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * True when called again within a second of the last call.
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        // Uses the wall clock; if the clock is set back, the difference goes negative and the tap
        // counts as fast.
        boolean fast = time - lastClickTime < MIN_CLICK_INTERVAL;
        // Updated on fast taps too, so steady tapping keeps being rejected as long as each tap
        // comes within a second of the previous one.
        lastClickTime = time;
        return fast;
    }

    /**
     * Whether the WeChat app is installed.
     */
    public static boolean isWeixinAvilible(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
