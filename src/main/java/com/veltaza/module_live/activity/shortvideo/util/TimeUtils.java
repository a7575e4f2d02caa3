package com.veltaza.module_live.activity.shortvideo.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** How long ago a comment was written, as the comment lists show it. */
public class TimeUtils {

    /**
     * Under a minute "刚刚", then minutes and hours ago, "昨天 HH:mm" for yesterday, "MM-dd" earlier
     * this year and "yyyy-MM-dd" before that.
     */
    public static String getRecentTimeSpanByNow(long millis) {
        long now = System.currentTimeMillis();
        long span = now - millis;
        if (span < 60_000L) {
            return "刚刚";
        }
        if (span < 3_600_000L) {
            return span / 60_000L + "分钟前";
        }
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(now);
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        long todayStart = today.getTimeInMillis();
        if (millis >= todayStart) {
            return span / 3_600_000L + "小时前";
        }
        if (millis >= todayStart - 86_400_000L) {
            return "昨天 " + new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(millis));
        }
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        String pattern = then.get(Calendar.YEAR) == today.get(Calendar.YEAR) ? "MM-dd" : "yyyy-MM-dd";
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }
}
