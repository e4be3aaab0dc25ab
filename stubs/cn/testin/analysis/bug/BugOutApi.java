package cn.testin.analysis.bug;

import android.app.Activity;
import android.view.MotionEvent;

/**
 * Stand-in for a hosted crash-report / analytics SDK's activity hooks. There is no service to
 * report to, so these do nothing.
 */
public class BugOutApi {

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onDispatchTouchEvent(Activity activity, MotionEvent event) {
    }
}
