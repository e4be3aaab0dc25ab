package org.litepal;

import android.content.Context;

/**
 * Stand-in for LitePal's LitePalApplication: only the holder of the application context that
 * {@link LitePal#initialize(Context)} was given.
 */
public class LitePalApplication {

    static Context sContext;

    /** The context passed to {@link LitePal#initialize(Context)}, or null before that call. */
    public static Context getContext() {
        // Gives null before initialize in this stub, unlike LitePal, which throws a
        // GlobalException.
        return sContext;
    }
}
