/*
 * Wraps one private SharedPreferences file in a singleton created on first use, with static
 * helpers that store and read String, int, long, float and boolean values. getInstance and then
 * init must run first; until then every static helper skips the write or returns a default (null,
 * "", 0, 0L, 0f or false). Writes are committed at once.
 */
package com.veltaza.library.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.veltaza.library.base.ApplicationWrapper;

/**
 * @description: 常用SharedPreferences工具类
 */
@Deprecated
public class PreferenceUtils {
    /**
     * Set by getInstance; every static helper reads preferences through this field, so a missing
     * instance or a missing init gives the default result.
     */
    private static PreferenceUtils INSTANCE;
    private SharedPreferences       preferences;

    private PreferenceUtils() {
    }

    public static PreferenceUtils getInstance() {
        if (INSTANCE == null) INSTANCE = new PreferenceUtils();
        return INSTANCE;
    }

    public void init() {
        // Calling init again replaces the handle with one for the same file.
        preferences = ApplicationWrapper.getApplication().getSharedPreferences("SUNSHINE", Context.MODE_PRIVATE);
    }

    public static <T> void put(String key, T t) {
        if (INSTANCE == null || INSTANCE.preferences == null) return;
        SharedPreferences.Editor editor = INSTANCE.preferences.edit();
        // A value of any other type, such as a Double or null, matches no branch, so the commit
        // below runs on an empty edit and nothing changes.
        if (t instanceof String) {
            editor.putString(key, (String) t);
        } else if (t instanceof Integer) {
            editor.putInt(key, (int) t);
        } else if (t instanceof Long) {
            editor.putLong(key, (long) t);
        } else if (t instanceof Float) {
            editor.putFloat(key, (float) t);
        } else if (t instanceof Boolean) {
            editor.putBoolean(key, (boolean) t);
        }
        // commit writes to disk on the calling thread before it returns; its true or false result
        // is discarded.
        editor.commit();
    }

    /**
     * A missing key yields the type's default, so get("k", Integer.class) returns 0; a class
     * outside the five handled ones returns null.
     */
    public static <T> T get(String key, Class<T> clazz) {
        if (INSTANCE == null || INSTANCE.preferences == null) return null;
        if (clazz == String.class) {
            return (T) INSTANCE.preferences.getString(key, "");
        } else if (clazz == Integer.class) {
            return (T) Integer.valueOf(INSTANCE.preferences.getInt(key, 0));
        } else if (clazz == Long.class) {
            return (T) Long.valueOf(INSTANCE.preferences.getLong(key, 0));
        } else if (clazz == Float.class) {
            return (T) Float.valueOf(INSTANCE.preferences.getFloat(key, 0));
        } else if (clazz == Boolean.class) {
            return (T) Boolean.valueOf(INSTANCE.preferences.getBoolean(key, false));
        }
        return null;
    }

    /**
     * The typed getters return the same defaults as get, but as primitives.
     */
    public static String getString(String key) {
        if (INSTANCE == null || INSTANCE.preferences == null) return "";
        return INSTANCE.preferences.getString(key, "");
    }

    public static int getInt(String key) {
        if (INSTANCE == null || INSTANCE.preferences == null) return 0;
        return INSTANCE.preferences.getInt(key, 0);
    }

    public static long getLong(String key) {
        if (INSTANCE == null || INSTANCE.preferences == null) return 0L;
        return INSTANCE.preferences.getLong(key, 0L);
    }

    public static float getFloat(String key) {
        if (INSTANCE == null || INSTANCE.preferences == null) return 0f;
        return INSTANCE.preferences.getFloat(key, 0f);
    }

    public static boolean getBoolean(String key) {
        if (INSTANCE == null || INSTANCE.preferences == null) return false;
        return INSTANCE.preferences.getBoolean(key, false);
    }
}
