/*
 * Unit labels for kilometres and metres, appended by AMapUtil's distance formatters.
 */
package com.quararix.mk.passenger.common.mapUtil.util;

public class ChString {

    public final static String Kilometer = "公里";

    public final static String Meter = "米";
}
