package com.quararix.mk.passenger.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.amap.api.location.DPoint;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.LatLonPoint;
import com.quararix.mk.passenger.MKApplication;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * App-wide helpers: device and version facts for the request headers, formatting, phone and
 * keyboard.
 */
public class Utils {

    private static final String UUID_KEY = "device_uuid";

    /**
     * Leaves the app: finishes the task of the given activity.
     */
    public static void exit(Activity activity) {
        // Finishes this activity and those below it with the same affinity. The process keeps
        // running.
        activity.finishAffinity();
    }

    /**
     * A random id made on first use and kept in the preferences, so every later call gives the
     * same value.
     */
    public static String getUUIDAndSave() {
        String uuid = PrefsUtil.getInstance().getString(UUID_KEY, "");
        // An empty stored value counts as no id yet and is replaced.
        if (uuid.isEmpty()) {
            uuid = UUID.randomUUID().toString();
            PrefsUtil.getInstance().edit().putString(UUID_KEY, uuid).apply();
        }
        return uuid;
    }

    public static String getDeviceVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getVersionName() {
        PackageInfo info = getPackageInfo(MKApplication.getInstance());
        return info == null ? "" : info.versionName;
    }

    public static int getVersionCode() {
        PackageInfo info = getPackageInfo(MKApplication.getInstance());
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersion(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Not expected for the app's own package; callers then get "" or 0.
            return null;
        }
    }

    /**
     * The distribution channel named by the manifest's APP_CHANNEL meta-data.
     */
    public static String getChannel() {
        Context context = MKApplication.getInstance();
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                // A numeric meta-data value comes back as its decimal text.
                return String.valueOf(info.metaData.get("APP_CHANNEL"));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean notEmpty(CharSequence str) {
        return !isEmpty(str);
    }

    public static boolean isNullOrEmpty(Collection<?> list) {
        return isEmpty(list);
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel: 25 dp at density 1.5 is 37.5, giving 38.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Opens the dialer with the number filled in.
     */
    public static void callPhone(Context context, String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        // Dials rather than calls, so no call permission is needed. The flag allows a non-activity
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void hideSoftKeyb(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Seconds since the epoch as yyyy-MM-dd HH:mm.
     */
    public static String formatTime1000(long seconds) {
        // 90 seconds becomes 90,000 ms, a minute and a half past the epoch.
        return format("yyyy-MM-dd HH:mm", seconds * 1000L);
    }

    /**
     * Milliseconds since the epoch as MM-dd HH:mm.
     */
    public static String formatOrderTime(long millis) {
        return format("MM-dd HH:mm", millis);
    }

    /**
     * Time of arrival, given in milliseconds, as HH:mm.
     */
    public static String getArriveEndTime(long millis) {
        return format("HH:mm", millis);
    }

    /**
     * Two digits, with a leading zero under ten.
     */
    public static String formatHourMinute(int value) {
        // 5 gives "05"; 123 stays "123".
        return String.format(Locale.CHINA, "%02d", value);
    }

    /**
     * A count of seconds as mm:ss.
     */
    public static String getStringTime(long seconds) {
        // 125 gives "02:05". Minutes do not wrap into hours, so 6000 gives "100:00".
        return formatHourMinute((int) (seconds / 60)) + ":" + formatHourMinute((int) (seconds % 60));
    }

    /**
     * The month of the date, 1 to 12.
     */
    public static String getMonthAgo(Date date) {
        // No leading zero: March gives "3".
        return new SimpleDateFormat("M", Locale.CHINA).format(date);
    }

    /**
     * The city part of a six-digit region code (its first four digits).
     */
    public static String getRegionNumber(String regionNumber) {
        // "330106" gives "3301"; four characters or fewer come back unchanged.
        return regionNumber.length() > 4 ? regionNumber.substring(0, 4) : regionNumber;
    }

    /**
     * Rounds to one decimal.
     */
    public static float parseFloat(float value) {
        // 3.14 gives round(31.4) = 31, so 3.1.
        return Math.round(value * 10) / 10f;
    }

    private static String format(String pattern, long millis) {
        // A new format on each call, since SimpleDateFormat is not thread-safe. It uses the
        // device's time zone.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /**
     * A "longitude,latitude" point of an order as LatLonPoint, or null when there is none.
     */
    public static LatLonPoint convertToLatLonPoint(String point) {
        double[] lngLat = parsePoint(point);
        // The text is longitude first, but the map types take latitude first: "120.1,30.2" gives
        // latitude 30.2, longitude 120.1.
        return lngLat == null ? null : new LatLonPoint(lngLat[1], lngLat[0]);
    }

    public static NaviLatLng convertToNaviLatLng(String point) {
        double[] lngLat = parsePoint(point);
        return lngLat == null ? null : new NaviLatLng(lngLat[1], lngLat[0]);
    }

    public static DPoint convertToDPoint(String point) {
        double[] lngLat = parsePoint(point);
        return lngLat == null ? null : new DPoint(lngLat[1], lngLat[0]);
    }

    private static double[] parsePoint(String point) {
        if (isEmpty(point)) {
            return null;
        }
        // Parts after the second are ignored. Text with no comma throws
        // ArrayIndexOutOfBoundsException; a non-number throws NumberFormatException.
        String[] parts = point.split(",");
        return new double[]{Double.parseDouble(parts[0]), Double.parseDouble(parts[1])};
    }
}
