/*
 * Wraps one private preferences file behind a lazily built, process-wide instance. getInstance
 * opens the file with the application from Utils.getApp, so it needs no Context argument. put
 * chooses the typed setter from the value's runtime class, and get chooses the typed getter from
 * the default's class. A value must therefore be read back with a default of the same type it was
 * written with.
 */
package com.veltaza.module_common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * App-wide key-value settings in one preferences file. get returns a value of the default's
 * type (String, Integer, Boolean, Float or Long), or the default when the key is unset.
 */
public class SharedPreferencesUtil {
    private static final String FILE_NAME = "module_common_settings";
    /**
     * volatile, so a thread that sees the field non-null also sees the fully built object under
     * double-checked locking.
     */
    private static volatile SharedPreferencesUtil instance;
    private final SharedPreferences sp;

    private SharedPreferencesUtil(Context context) {
        sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreferencesUtil getInstance() {
        if (instance == null) {
            synchronized (SharedPreferencesUtil.class) {
                if (instance == null) {
                    instance = new SharedPreferencesUtil(Utils.getApp());
                }
            }
        }
        return instance;
    }

    /**
     * Stores by the value's type; any other object is stored as its toString.
     */
    public void put(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // A null value goes to putString, which SharedPreferences treats as removing the key.
            // Any other object is stored as text, so a Double 1.5 becomes the string "1.5" and is
            // later read back only as a String.
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply updates the in-memory map at once and writes to disk in the background, so a get
        // straight after the put already sees the new value.
        editor.apply();
    }

    public Object get(String key, Object defaultValue) {
        if (defaultValue instanceof String) {
            return sp.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        }
        // A null default, or one of an unlisted type, reads the key as a string with a null
        // default.
        return sp.getString(key, null);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }
}
