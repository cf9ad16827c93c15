package com.dratavia.library.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One shared preferences file for the app; values of any type are stored as their string form.
 */
public class PreferenceUtils {

    private static final String NAME = "pt_preferences";
    private static SharedPreferences sPreferences;

    public static void init(Context context) {
        sPreferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void save(String key, Object value) {
        sPreferences.edit().putString(key, value == null ? null : String.valueOf(value)).apply();
    }

    public static String getValue(String key, String defValue) {
        return sPreferences.getString(key, defValue);
    }

    public static void remove(String key) {
        sPreferences.edit().remove(key).apply();
    }
}
