package com.veltaza.library.common;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Times of comments and dynamics as the lists show them.
 */
public final class DateUtils {
    private static final long MINUTE = 60_000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    private DateUtils() {
    }

    private static String format(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /** "HH:mm" of the time. */
    public static String getDateToStringHM(long millis) {
        return format("HH:mm", millis);
    }

    /** Time of day for today, "MM-dd HH:mm" this year, else "yyyy-MM-dd". */
    public static String getFormatTime(long millis) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        if (now.get(Calendar.YEAR) != then.get(Calendar.YEAR)) return format("yyyy-MM-dd", millis);
        if (now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)) return format("HH:mm", millis);
        return format("MM-dd HH:mm", millis);
    }

    /** 刚刚, minutes or hours ago within a day, then as getFormatTime. */
    public static String getShortTime(long millis) {
        long diff = System.currentTimeMillis() - millis;
        if (diff < MINUTE) return "刚刚";
        if (diff < HOUR) return diff / MINUTE + "分钟前";
        if (diff < DAY) return diff / HOUR + "小时前";
        return getFormatTime(millis);
    }

    /** A time in milliseconds as getShortTime. */
    public static String getTimeStr(long millis) {
        return getShortTime(millis);
    }

    /** A "yyyy-MM-dd HH:mm:ss" time as getShortTime; the text itself when it does not parse. */
    public static String getTimeStr(String date) {
        try {
            Date d = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(date);
            return d == null ? date : getShortTime(d.getTime());
        } catch (Exception e) {
            return date;
        }
    }
}
