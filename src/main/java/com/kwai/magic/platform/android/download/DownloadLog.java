/*
 * Writes error and info lines to the Android log. Null or empty messages are skipped, and any
 * Throwable is caught so that logging never throws into the caller.
 */
package com.kwai.magic.platform.android.download;

import android.text.TextUtils;
import android.util.Log;

import java.nio.charset.Charset;

public class DownloadLog {

    public static void logError(String tag, String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }

        try {
            // The message is encoded with the platform default charset and decoded as UTF-8 before
            // it is logged.
            Log.e(tag, new String(msg.getBytes(), Charset.forName("UTF-8")));
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public static void logInfo(String tag, String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }

        try {
            Log.i(tag, new String(msg.getBytes(), Charset.forName("UTF-8")));
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }
}
