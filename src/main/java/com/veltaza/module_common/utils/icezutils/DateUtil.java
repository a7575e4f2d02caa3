/*
 * Formats, parses and compares wall-clock times with SimpleDateFormat, mostly reading text in the
 * "yyyy-MM-dd HH:mm:ss" pattern. Instance methods are reached through one lazily created shared
 * instance, while getDateDesc and getFormatDate are static. getTargetTimer goes through
 * date2TimeStamp, turning text into epoch seconds and then back into milliseconds before it
 * formats. Each call builds its own SimpleDateFormat, so no formatter is shared between threads.
 * Several methods catch parse failures and return the input text, an empty string or -1.
 */
package com.veltaza.module_common.utils.icezutils;

import com.veltaza.library.util.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {

    /**
     * Volatile, so a thread that skips the synchronized block still sees a fully constructed
     * instance once the field is non-null.
     */
    private static volatile DateUtil dateUtil;

    /**
     * The outer test avoids locking after the first call. The inner test stops two threads that
     * both saw null from each creating an instance.
     */
    public static DateUtil getInstanceFor() {
        if (dateUtil == null) {
            synchronized (DateUtil.class) {
                if (dateUtil == null) {
                    dateUtil = new DateUtil();
                }
            }
        }
        return dateUtil;
    }

    public int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public int getMonth() {
        // Calendar.MONTH counts from 0, so January reads 0 and is returned as 1, giving 1 to 12.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    /**
     * An invalid pattern makes the SimpleDateFormat constructor throw IllegalArgumentException,
     * which is not caught here.
     */
    public String getCurrentTimer(String from) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(from);
        Date date = new Date(System.currentTimeMillis());
        return simpleDateFormat.format(date);
    }

    public String getTargetTimer(String target, String from) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(from);
        // date2TimeStamp parses the text with the fixed pattern into whole seconds, and
        // multiplying by 1000 turns those back into milliseconds, so any milliseconds in the input
        // are dropped. If the target does not parse, Long.parseLong receives an empty string and
        // throws NumberFormatException.
        Date date = new Date(Long.parseLong(date2TimeStamp(target, "yyyy-MM-dd HH:mm:ss"))*1000);
        return simpleDateFormat.format(date);
    }

    /**
     * Works like the two-argument version, but the input pattern is given by targetFrom instead of
     * being fixed.
     */
    public String getTargetTimer(String target, String targetFrom, String from) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(from);
        Date date = new Date(Long.parseLong(date2TimeStamp(target, targetFrom))*1000);
        return simpleDateFormat.format(date);
    }

    public String getMineTime(String target) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = simpleDateFormat.parse(target);
            long second = date.getTime() / 1000;
            long sysSecond = System.currentTimeMillis() / 1000;
            // Elapsed whole seconds, with both sides truncated. For example, a time 125 seconds
            // ago gives 125 / 60 = 2, so the result is "2分钟前".
            long twoSecond = sysSecond - second;
            if (twoSecond < 60 * 60) {
                return twoSecond / 60 + "分钟前";
            }
            // Anything at least an hour old comes back as the original text, unchanged.
            return target;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return target;
    }

    /**
     * Example: 59 s gives "刚刚", 5400 s gives "1小时前", and 90000 s is a day or more, so the full
     * timestamp is shown. If parsing fails, the text itself is returned.
     */
    public static String getDateDesc(String target) {
        // Declared outside the try so the parsed value can reach getFormatDate in the day-or-older
        // branch.
        long millis = 0;
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = simpleDateFormat.parse(target);
            millis = date.getTime();
            long second = millis / 1000;
            long sysSecond = System.currentTimeMillis() / 1000;
            long twoSecond = sysSecond - second;

            if (twoSecond < 60 * 60) {
                // Under 60 seconds, the integer division gives 0, which is shown as "刚刚" instead
                // of "0分钟前".
                if (twoSecond / 60 < 1) {
                    return "刚刚";
                } else {
                    return twoSecond / 60 + "分钟前";
                }
            } else if (twoSecond < 60 * 60 * 24) {
                return twoSecond / 60 / 60 + "小时前";
            } else {
                return getFormatDate(DateUtils.FORMAT_Y_TO_S, millis);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return target;
        }

    }

    /**
     * Static so that getDateDesc, which is also static, can call it without the shared instance.
     */
    public static String getFormatDate(String format, long millis) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(millis));
    }

    public String date2TimeStamp(String date, String format) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            // The result is epoch seconds as decimal text, truncated from milliseconds. On any
            // failure, the method returns an empty string instead.
            return String.valueOf(sdf.parse(date).getTime() / 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public String getFromTimer(long millis, String from) {
        try {
            // In SimpleDateFormat, "Y" is the week-based year, which can differ from "y" near the
            // turn of the year, so the pattern is forced to the calendar year. For example,
            // "YYYY-MM-dd" becomes "yyyy-MM-dd".
            String s = from.replaceAll("Y", "y");
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(s);
            Date date = new Date(millis);
            return simpleDateFormat.format(date);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * @param time 时间 ；
     *             return -1，解析失败
     */
    public long getMillis(String time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis = -1;
        try {
            // Parsing is lenient by default, so an out-of-range field such as month 13 rolls over
            // into the next year instead of failing. Only text that cannot be read at all leaves
            // the -1.
            Date date = simpleDateFormat.parse(time);
            millis = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }

}
