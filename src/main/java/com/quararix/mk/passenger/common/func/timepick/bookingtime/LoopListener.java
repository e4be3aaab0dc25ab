package com.quararix.mk.passenger.common.func.timepick.bookingtime;

/**
 * Callback fired when a wheel settles on an item.
 */
public interface LoopListener {

    /**
     * 变动后的Item的index
     * The index of item being selected
     * @param index
     */
    public void onItemSelect(int index);
}
