/*
 * Pulses a map Circle when run repeatedly by a Timer. Each run sets the radius from the elapsed
 * time, growing linearly from the starting radius to three times it, then restarting.
 */
package com.quararix.mk.passenger.common.mapUtil;

import android.os.SystemClock;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.amap.api.maps.model.Circle;

import java.util.TimerTask;

public class CircleTask extends TimerTask {

    private Circle circle;
    /**
     * Milliseconds, matching SystemClock.uptimeMillis; this default of 600 stays when the
     * constructor gets zero or less.
     */
    private long duration = 10 * 60;

    private final Interpolator interpolator = new LinearInterpolator();
    private long start;
    private double radius;

    public CircleTask(Circle circle, long duration, long startTime) {
        this.circle = circle;
        start=startTime;
        radius = circle.getRadius();
        if(duration>0) {
            this.duration = duration;
        }
    }

    @Override
    public void run() {
        try {
            long elapsed = SystemClock.uptimeMillis() - start;
            float t = elapsed / (float) duration;
            // LinearInterpolator returns t unchanged, so with duration 600 and 300 ms elapsed, t
            // is 0.5 and r is 1.5 times the base radius.
            double r = radius * (interpolator.getInterpolation(t) + 1);
            circle.setRadius(r);

            // Past t = 2, which is three times the base radius, the clock restarts, so the next
            // run returns to about the base radius.
            if (t > 2.0) {
                start = SystemClock.uptimeMillis();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
