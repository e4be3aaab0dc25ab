/*
 * Fling step that a Timer runs repeatedly for a LoopView. Each run moves totalScrollY by a
 * hundredth of the current velocity, brings the velocity 20 closer to zero and posts message 1000
 * to the view's handler. Once the speed is 20 or less, it cancels the timer and posts 2000
 * instead.
 */
package com.quararix.mk.passenger.common.func.timepick.bookingtime;

import java.util.Timer;
import java.util.TimerTask;

final class LoopTimerTask extends TimerTask {
    final LoopView loopView;
    final Timer timer;
    float currentVelocity;
    final float initialVelocity;


    LoopTimerTask(LoopView loopView, float initialVelocity, Timer timer) {
        this.loopView = loopView;
        this.initialVelocity = initialVelocity;
        this.timer = timer;
        // Marker value that the first run sees and replaces with the clamped initial velocity.
        currentVelocity = 2.147484E09F;
    }

    @Override
    public final void run() {
        if (currentVelocity == 2.147484E09F) {
            // The initial velocity is capped at 2000 in either direction, so a fling of 3000 moves
            // 20 per step at first.
            if ((Math.abs(initialVelocity)) > 2000) {
                if (initialVelocity > 0.0F) {
                    currentVelocity = 2000F;
                } else {
                    currentVelocity = -2000F;
                }
            } else {
                currentVelocity = initialVelocity;
            }
        }
        if (Math.abs(currentVelocity) >= 0.0F
                && Math.abs(currentVelocity) <= 20F) {
            timer.cancel();
            loopView.handler.sendEmptyMessage(2000);
            return;
        }
        int i = (int) (currentVelocity * 10F / 1000F);
        LoopView loopview = loopView;
        loopview.totalScrollY = loopview.totalScrollY - i;
        if (!loopView.isLoop) {
            // Without looping, scrolling stops at the first and last item, measured from positon
            // in steps of l times h. Hitting either end sets the speed to 40, which decays to 20,
            // so the next run ends the fling.
            float itemHeight = loopView.l * loopView.h;
            if (loopView.totalScrollY <= (int) ((-loopView.positon) * itemHeight)) {
                currentVelocity = 40F;
                loopView.totalScrollY = (int) ((-loopView.positon) * itemHeight);
            } else if (loopView.totalScrollY >= (int) ((loopView.arrayList.size() - 1 - loopView.positon) * itemHeight)) {
                loopView.totalScrollY = (int) ((loopView.arrayList.size() - 1 - loopView.positon) * itemHeight);
                currentVelocity = -40F;
            }
        }
        if (currentVelocity < 0.0F) {
            currentVelocity = currentVelocity + 20F;
        } else {
            currentVelocity = currentVelocity - 20F;
        }
        loopView.handler.sendEmptyMessage(1000);
    }
}
