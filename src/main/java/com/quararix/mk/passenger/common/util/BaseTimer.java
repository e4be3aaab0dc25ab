package com.quararix.mk.passenger.common.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs a callback once on the main thread after a delay; a new start replaces the one pending.
 */
public class BaseTimer {

    public interface TimerCallBack {
        void callback();
    }

    private static final BaseTimer INSTANCE = new BaseTimer();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static BaseTimer getInstance() {
        return INSTANCE;
    }

    public void startTimer(long delayMillis, final TimerCallBack callBack) {
        // Removes every pending callback of this shared handler, so a start from one caller
        // cancels another caller's pending one.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                callBack.callback();
            }
        }, delayMillis);
    }
}
