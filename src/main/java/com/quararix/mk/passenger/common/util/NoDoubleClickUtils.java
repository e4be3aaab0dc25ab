/*
 * Tells click handlers whether a click follows the previous one within 700 ms, so rapid repeats
 * can be ignored.
 */
package com.quararix.mk.passenger.common.util;

/**
 * 防止快速点击工具类
 */
public class NoDoubleClickUtils {
	//上一次点击时间
	private static long lastClickTime;
	//连续点击的时间间隔
	private final static int SPACE_TIME = 700;

	/**
	 * Every call updates the timestamp: a first tap, then taps 500 ms apart, give false, true,
	 * true.
	 */
	public synchronized static boolean isDoubleClick() {
		long currentTime = System.currentTimeMillis();
		//判断本次点击事件与上一次点击事件的差值
		boolean isClick2;
		if (currentTime - lastClickTime <= SPACE_TIME) {
			isClick2 = true;
		} else {
			isClick2 = false;
		}
		lastClickTime = currentTime;
		return isClick2;
	}
}
