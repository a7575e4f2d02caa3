package com.veltaza.module_shop.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {
    /** The time in milliseconds of a UTC date written in the given pattern; 0 when it can't be read. */
    public static long getDateTimeFromUTC(String pattern, String utcTime) {
        if (utcTime == null || utcTime.isEmpty()) return 0;
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(utcTime).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
