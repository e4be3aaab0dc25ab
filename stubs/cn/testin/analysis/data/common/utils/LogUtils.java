package cn.testin.analysis.data.common.utils;

import android.util.Log;

/** Stand-in for the analytics SDK's LogUtils: debug logging through android.util.Log. */
public class LogUtils {

    private static final String TAG = "LogUtils";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
