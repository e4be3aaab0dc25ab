/*
 * Reads and writes app settings in SharedPreferences, split across stores. Methods without a
 * Context use the application's default preferences, which hold the token, the in-service order
 * number, integers and Gson-serialised objects. Methods taking a Context use the private
 * "permanent_prefs" file, and getString(String) reads a file named after the key itself, so a
 * value must be read from the same store it was written to. The key constants are the names stored
 * on disk; changing one makes data saved under the old name unreachable.
 */
package com.quararix.mk.passenger.common.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.quararix.mk.passenger.MKApplication;
import com.google.gson.Gson;

public class PrefsUtil {
    public static final String TOKEN = "token";//用户登录的token
    public static final String PERMANENT_PREFS = "permanent_prefs";
    public static final String CITYCODE = "cotycode";
    public static final String NAME = "name";
    public static final String C_NAME = "c_name";
    public static final String PHONE_NUMBER = "phone_number";
    public static final String JPUSH_REGISTRATIONID = "JPushRegistrationID";
    public static final String GXHSWITCH = "GXHSWITCH";
    public static final String SERVICETEL = "serviecTel";
    public static final String COMPANYID = "companyId";
    public static final String GENDER = "gender";
    public static final String REGIONNUMBER = "regionNumber";
    public static final String FIRST_SAVE_PROTOCOL = "first_save_protocol";
    public static final String FIRST_OPENAPP = "first_openapp";
    public static final String SERVICE_ORDERNO = "service_orderno";//服务中的订单号
    public static final String FIRST_RECORDINGAUTHORIZATION = "first_recordingauthorization";
    public static final String FIRST_CHECKPERMISSION = "first_checkpermission";
    public static final String FIRST_GET_PERMISSION = "FIRST_GET_PERMISSION";
    public static final String LOCATION_REGIONNUMBER = "location_regionNumber";
    public static final String LOCATION_CITYNAME = "location_cityname";
    public static final String LOCATION_CITYID = "location_cityid";
    public static final String LOCATION_LONGITUDE = "location_longitude";
    public static final String LOCATION_LATITUDE = "location_latitude";
    public static String SELECT_CITYID = "select_cityid";//当前选择的城市
    public static final String PEOPLE_CITYID = "people_cityid";//叫车选择的城市

    /**
     * 默认SharedPreferences
     *
     * @return
     */
    public static SharedPreferences getInstance() {
        // Depends on MKApplication.getInstance() returning the running application, so every
        // no-Context method relies on it too.
        return PreferenceManager.getDefaultSharedPreferences(MKApplication.getInstance().getApplicationContext());
    }

    public static String getToken() {
        // Returns "" when no token was saved, so callers test for emptiness rather than null.
        return getInstance().getString(TOKEN, "");
    }

    public static void saveToken(String data) {
        getInstance().edit().putString(TOKEN, data).apply();
    }

    public static String getServiceOrderNo() {
        return getInstance().getString(SERVICE_ORDERNO, "");
    }

    public static void saveServiceOrderNo(String data) {
        getInstance().edit().putString(SERVICE_ORDERNO, data).apply();
    }

    public static SharedPreferences getPermanent(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PERMANENT_PREFS, Context.MODE_PRIVATE);
        return pref;
    }

    /**
     * Removes from the permanent file only, and uses commit, which writes synchronously, whereas
     * the setters use apply, which writes to disk in the background.
     */
    public static void remove(Context context, String key) {
        SharedPreferences.Editor pref = context.getSharedPreferences(PERMANENT_PREFS, Context.MODE_PRIVATE).edit();
        pref.remove(key);
        pref.commit();
    }

    public static int getInt(String key) {
        // Returns 0 for a missing key; nothing in this class writes ints to the default store.
        return getInstance().getInt(key, 0);
    }

    public static void setLong(Context context, String key, long value) {
        SharedPreferences.Editor pref = context.getSharedPreferences(PERMANENT_PREFS,
                Context.MODE_PRIVATE).edit();
        pref.putLong(key, value);
        pref.apply();
    }

    public static long getLong(Context context, String key) {
        SharedPreferences pref = context.getSharedPreferences(PERMANENT_PREFS,
                Context.MODE_PRIVATE);
        // -1 marks a missing key, so a stored -1 cannot be told apart from absence.
        return pref.getLong(key, -1);
    }

    public static void setString(Context context, String key, String value) {
        SharedPreferences.Editor pref = context.getSharedPreferences(PERMANENT_PREFS, Context.MODE_PRIVATE)
                .edit();
        pref.putString(key, value);
        pref.apply();
    }

    public static String getString(Context context, String key) {
        SharedPreferences pref = context.getSharedPreferences(PERMANENT_PREFS, Context.MODE_PRIVATE);
        return pref.getString(key, "");
    }

    public static String getString(String key) {
        // Opens a preferences file whose name is the key and reads the same key from it, so it
        // does not see values written by setString(Context, ...) or by the default store.
        SharedPreferences pref = MKApplication.getInstance().getSharedPreferences(key, Context.MODE_PRIVATE);
        return pref.getString(key, "");
    }

    public static void setBoolean(Context context, String key, boolean value) {
        SharedPreferences.Editor pref = context.getSharedPreferences(PERMANENT_PREFS, Context.MODE_PRIVATE)
                .edit();
        pref.putBoolean(key, value);
        pref.apply();
    }

    public static boolean getBoolean(Context context, String key) {
        SharedPreferences pref = context.getSharedPreferences(PERMANENT_PREFS, Context.MODE_PRIVATE);
        return pref.getBoolean(key, false);
    }

    public static void saveObject(String key, Object value) {
        SharedPreferences.Editor editor = getInstance().edit();
        // The object is stored as its Gson JSON text under the key in the default store.
        editor.putString(key, new Gson().toJson(value));
        editor.apply();
    }

    public static <T> T readObject(String key, Class<T> clazz) {
        String json = getInstance().getString(key, "");
        // Missing or empty entries give null; otherwise Gson rebuilds an instance of clazz from
        // the JSON, so the class must stay compatible with what was saved.
        if (!TextUtils.isEmpty(json)) {
            return new Gson().fromJson(json, clazz);
        }
        return null;
    }

}
