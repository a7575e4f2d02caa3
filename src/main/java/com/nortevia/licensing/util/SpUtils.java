/*
 * Reads and writes strings in a private preferences file named sl_licensing, kept apart from the
 * app's other preferences.
 */
package com.nortevia.licensing.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the licence text in the licensing module's own preferences file.
 */
public class SpUtils {

    private static final String SP_NAME = "sl_licensing";

    private static SharedPreferences sp(Context context) {
        // Going through the application context makes every Context map to the same file.
        return context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void saveString(Context context, String key, String value) {
        // apply writes to disk asynchronously, but a read right after already sees the new value.
        sp(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }
}
