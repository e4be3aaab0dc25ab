package com.quararix.mk.passenger.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Date texts of the server.
 */
public class TimeUtils {

    /**
     * A "yyyy-MM-dd HH:mm" text as milliseconds since the epoch, 0 when it is not one.
     */
    public static long Date2ms(String date) {
        try {
            // Read in the device's time zone. Text after the minutes is ignored.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse(date).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }
}
