/*
 * Turns raw distances in metres and durations in seconds or minutes into display strings, and
 * converts a search-service point into a map point. The Taxi variants wrap the number in a
 * coloured font tag and the unit, from ChString or written inline, in a grey (#888888) one; the
 * other formatters return plain text. Every method is static and keeps no state, and the pairs
 * that differ only in highlight colour use identical thresholds, so a change to one usually
 * belongs in its twin.
 */
package com.quararix.mk.passenger.common.mapUtil.util;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class AMapUtil {

    /**
     * Orange (#FF8400) twin of getTaxiFriendlyMeter: above 1000 m it shows kilometres with at most
     * two decimals rounded half-up, so 1234 gives 1.23 followed by the grey kilometre label.
     */
    public static String getTaxiFriendlyMeter1(int meter) {
        String result;
        if (meter > 10000) {
            double km = Double.valueOf(meter) / 1000;
            DecimalFormat mDf = new DecimalFormat("0.##");
            mDf.setRoundingMode(RoundingMode.HALF_UP);
            result = "<font color=\"#FF8400\">" + mDf.format(km) +
                    "</font><font color=\"#888888\">" + ChString.Kilometer + "</font>";
        } else if (meter > 1000) {
            double km = Double.valueOf(meter) / 1000;
            DecimalFormat mDf = new DecimalFormat("0.##");
            mDf.setRoundingMode(RoundingMode.HALF_UP);
            result = "<font color=\"#FF8400\">" + mDf.format(km) +
                    "</font><font color=\"#888888\">" + ChString.Kilometer + "</font>";
        } else if(meter > 100){
            double m = Double.valueOf(meter) / 50 * 50;
            DecimalFormat mDf = new DecimalFormat("0.##");
            mDf.setRoundingMode(RoundingMode.HALF_UP);
            result = "<font color=\"#FF8400\">" + mDf.format(m) +
                    "</font><font color=\"#888888\">" + ChString.Meter + "</font>";

        }else {
            double m = Double.valueOf(meter) / 10 * 10;
            // Only reached for 100 m or less, negatives included; a zero distance is shown as 10 米
            // instead of 0, while negatives print as they are.
            if(m == 0){
                m = 10;
            }
            DecimalFormat mDf = new DecimalFormat("0.##");
            mDf.setRoundingMode(RoundingMode.HALF_UP);
            result = "<font color=\"#FF8400\">" + mDf.format(m) +
                    "</font><font color=\"#888888\">" + ChString.Meter + "</font>";
        }
        return result;

    }

    /**
     * 把米转成公里或者米表示
     */
    public static String getTaxiFriendlyMeter(int meter) {
        // Same branches as getTaxiFriendlyMeter1 but with a green (#82c307) number, so 2500
        // becomes 2.5 and then the grey kilometre label.
        String result;
        if (meter > 10000) {
            double km = Double.valueOf(meter) / 1000;
            DecimalFormat mDf = new DecimalFormat("0.##");
            mDf.setRoundingMode(RoundingMode.HALF_UP);
            result = "<font color=\"#82c307\">" + mDf.format(km) +
                    "</font><font color=\"#888888\">" + ChString.Kilometer + "</font>";
        } else if (meter > 1000) {
            double km = Double.valueOf(meter) / 1000;
            DecimalFormat mDf = new DecimalFormat("0.##");
            mDf.setRoundingMode(RoundingMode.HALF_UP);
            result = "<font color=\"#82c307\">" + mDf.format(km) +
                    "</font><font color=\"#888888\">" + ChString.Kilometer + "</font>";
        } else if(meter > 100){
            double m = Double.valueOf(meter) / 50 * 50;
            DecimalFormat mDf = new DecimalFormat("0.##");
            mDf.setRoundingMode(RoundingMode.HALF_UP);
            result = "<font color=\"#82c307\">" + mDf.format(m) +
                    "</font><font color=\"#888888\">" + ChString.Meter + "</font>";

        }else {
            double m = Double.valueOf(meter) / 10 * 10;
            if(m == 0){
                m = 10;
            }
            DecimalFormat mDf = new DecimalFormat("0.##");
            mDf.setRoundingMode(RoundingMode.HALF_UP);
            result = "<font color=\"#82c307\">" + mDf.format(m) +
                    "</font><font color=\"#888888\">" + ChString.Meter + "</font>";
        }
        return result;

    }

    /**
     * 把米转千米2位小数
     */
    public static String getFriendlyLength2(int meter) {

        // Returns kilometres with no unit label; the division is done in float, so inputs above
        // 16777216 lose precision before formatting.
        String result;
        float meters = (float) meter;

        // The 0.## pattern keeps one integer digit and drops trailing zeros: 1500 gives 1.5, 2000
        // gives 2 and 0 gives 0.
        DecimalFormat mDf = new DecimalFormat("0.##");
        mDf.setRoundingMode(RoundingMode.HALF_UP);
        meters = meters / 1000;
        result = mDf.format(meters)+"";
        return result;
    }


    /**
     * 把LatLonPoint对象转化为LatLng对象
     */
    public static LatLng convertToLatLng(LatLonPoint latLonPoint) {
        // A null argument throws NullPointerException; latitude and longitude are passed across in
        // the same order.
        return new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }

    /**
     * 把秒转成小时分钟显示
     */
    public static String getFriendlyTime1(int second) {
        // Hours appear only above 3600 s, so exactly 3600 s falls to the minute branch and reads
        // 60分钟; minutes are truncated, so 3725 s gives 1小时2分钟.
        String result;
        if (second > 3600) {
            int hour = (int) (second / 3600);
            result = hour + "小时" + (second % 3600) / 60
                    + "分钟";
        } else if (second >= 60) {
            result = second / 60 + "分钟";
        } else {
            // Anything under 60 s, zero and negatives included, is reported as one minute, never
            // zero.
            result = "1分钟";
        }
        return result;
    }


    /**
     * 把分钟转成小时分钟显示
     */
    public static String getFriendlyTimeByMinute(int minute) {
        // minute*60 overflows int beyond 35791394 minutes; 60 minutes becomes 3600 s and so reads
        // 60分钟, not one hour.
        return getFriendlyTime1(minute*60);
    }

    /**
     * 把米转千米，最多2位小数
     */
    public static String getFriendlyLength1(int meter) {

        String result;
        float meters = (float) meter;

        // ##0.## gives the same output as 0.## here, e.g. 2500 becomes 2.5.
        DecimalFormat mDf = new DecimalFormat("##0.##");
        mDf.setRoundingMode(RoundingMode.HALF_UP);
        meters = meters / 1000;
        result = mDf.format(meters) + "";
        return result;
    }

    /**
     * 把秒转成小时分钟显示
     */

    public static String getTaxiFriendlyTime(int second) {
        // Same branches and truncation as getFriendlyTime1, with green (#82c307) numbers and grey
        // unit labels.
        String result;
        if (second > 3600) {
            int hour = (int) (second / 3600);

            result = "<font color=\"#82c307\">"+hour + "</font><font color=\"#888888\">小时</font>"
                    +"<font color=\"#82c307\">"+ (second % 3600) / 60 + "</font><font color=\"#888888\">分钟</font>";
        } else if (second >= 60) {
            result = "<font color=\"#82c307\">" +second / 60 + "</font><font color=\"#888888\">" + "分钟</font>";
        } else {
            result = "<font color=\"#82c307\">" +"1" + "</font><font color=\"#888888\">" + "分钟</font>";
        }
        return result;
    }


    public static String getTaxiFriendlyTime1(int second) {
        // Orange (#FF8400) counterpart of getTaxiFriendlyTime with identical thresholds.
        String result;
        if (second > 3600) {
            int hour = (int) (second / 3600);

            result = "<font color=\"#FF8400\">"+hour + "</font><font color=\"#888888\">小时</font>"
                    +"<font color=\"#FF8400\">"+ (second % 3600) / 60 + "</font><font color=\"#888888\">分钟</font>";
        } else if (second >= 60) {
            result = "<font color=\"#FF8400\">" +second / 60 + "</font><font color=\"#888888\">" + "分钟</font>";
        } else {
            result = "<font color=\"#FF8400\">" +"1" + "</font><font color=\"#888888\">" + "分钟</font>";
        }
        return result;
    }

}
