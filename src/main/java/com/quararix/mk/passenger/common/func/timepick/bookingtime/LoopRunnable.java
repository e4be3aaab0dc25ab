/*
 * Calls the LoopView's loopListener with the index that LoopView.getSelectItem returns for that
 * view.
 */
package com.quararix.mk.passenger.common.func.timepick.bookingtime;

final class LoopRunnable implements Runnable {

    final LoopView loopView;

    LoopRunnable(LoopView loopview) {
        this.loopView = loopview;
    }

    @Override
    public final void run() {
        loopView.loopListener.onItemSelect(LoopView.getSelectItem(loopView));
    }

}
