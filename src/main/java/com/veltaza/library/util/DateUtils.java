package com.veltaza.library.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the server sends them ("yyyy-MM-dd HH:mm:ss") and as the screens show them.
 */
public final class DateUtils {
    public static final String FORMAT_Y_TO_S = "yyyy-MM-dd HH:mm:ss";
    public static final String FORMAT_Y_TO_D = "yyyy-MM-dd";
    public static final String FORMAT_Y_TO_M = "yyyy-MM";

    private DateUtils() {
    }

    private static SimpleDateFormat format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA);
    }

    /** Milliseconds of the date text in the given pattern; 0 when it does not parse. */
    public static long getDateTime(String pattern, String date) {
        try {
            Date d = format(pattern).parse(date);
            return d == null ? 0 : d.getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    /** The date text re-written from one pattern into another; the text itself when it does not parse. */
    public static String getFormatDate(String toPattern, String fromPattern, String date) {
        try {
            Date d = format(fromPattern).parse(date);
            return d == null ? date : format(toPattern).format(d);
        } catch (ParseException | NullPointerException e) {
            return date;
        }
    }

    /** "yyyy-MM-dd HH:mm:ss" text as "yyyy.MM.dd". */
    public static String caseTimeYMD(String date) {
        return getFormatDate("yyyy.MM.dd", FORMAT_Y_TO_S, date);
    }

    /** "yyyy-MM-dd HH:mm:ss" text as "MM-dd HH:mm". */
    public static String caseTime2MDHM(String date) {
        return getFormatDate("MM-dd HH:mm", FORMAT_Y_TO_S, date);
    }

    /** The day days after the given time, in the pattern. */
    public static String getAfterDay(long millis, String pattern, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return format(pattern).format(calendar.getTime());
    }

    /** The date years after the given date, in the pattern. */
    public static String getYearDateString(Date date, String pattern, int years) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.YEAR, years);
        return format(pattern).format(calendar.getTime());
    }

    /** Today's day of the month, e.g. "05". */
    public static String getCurDay() {
        return format("dd").format(new Date());
    }

    /**
     * Whether the time (milliseconds or "yyyy-MM-dd HH:mm:ss") has passed; text that is neither
     * counts as expired.
     */
    public static boolean isExpire(String time) {
        long millis;
        try {
            millis = Long.parseLong(time.trim());
        } catch (NumberFormatException e) {
            millis = getDateTime(FORMAT_Y_TO_S, time);
            if (millis == 0) return true;
        }
        return millis <= System.currentTimeMillis();
    }

    /**
     * How long ago a "yyyy-MM-dd HH:mm:ss" time was: 刚刚 under a minute, then minutes, hours,
     * 昨天, days up to a week, then the date; the text itself when it does not parse.
     */
    public static String getDateDesc(String date) {
        long millis = getDateTime(FORMAT_Y_TO_S, date);
        if (millis == 0) return date;
        long diff = System.currentTimeMillis() - millis;
        long minute = 60_000L, hour = 60 * minute, day = 24 * hour;
        if (diff < minute) return "刚刚";
        if (diff < hour) return diff / minute + "分钟前";
        if (diff < day) return diff / hour + "小时前";
        if (diff < 2 * day) return "昨天";
        if (diff < 7 * day) return diff / day + "天前";
        return format(FORMAT_Y_TO_D).format(new Date(millis));
    }
}
