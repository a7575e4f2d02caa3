/*
 * Formats epoch milliseconds as UTC timestamps.
 */
package com.nortevia.slo.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtils {

    /**
     * UTC time in ISO 8601 form, e.g. 2024-01-02T03:04:05Z.
     */
    public static String formatTime(long timeMillis) {
        // A new formatter each call because SimpleDateFormat isn't thread-safe; Locale.US keeps
        // the digits ASCII whatever the device locale.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(timeMillis));
    }
}
