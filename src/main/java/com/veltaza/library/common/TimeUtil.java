/*
 * Static helpers that convert between epoch milliseconds, formatted date strings and elapsed-time
 * text. Each formatting helper builds a new SimpleDateFormat per call, so no formatter state is
 * shared between calls. Most use the device's default locale, a few pin Locale.CHINA, and all use
 * the default time zone. Parsing helpers catch their exceptions and fall back to 0, an empty
 * string or null, so callers must check for those values. howMuchDifferenceBetween reports elapsed
 * time as a TimeStatus plus a count, while calculate builds localized text from string resources
 * through AppResHelper.
 */
package com.veltaza.library.common;

import android.text.TextUtils;

import com.veltaza.library.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    /**
     * Used by parseTime and getToLong and as getNormalTime's default output; it is the same
     * pattern as TIME_TYPE_Y_M_D_LINE_new.
     */
    public static final String TIME = "yyyy-MM-dd HH:mm:ss";
    public static final String DATA_TIME = "yyyy-MM-dd";
    /**
     * 年月日时分秒 - "-"
     */
    public static final String TIME_TYPE_Y_M_D_LINE_new = "yyyy-MM-dd HH:mm:ss";

    /**
     * 年月日 - "-"
     */
    public static final String TIME_TYPE_Y_M_D_LINE = "yyyy-MM-dd HH:mm";

    /**
     * 年月日 - "."
     */
    public static final String TIME_TYPE_Y_M_D_SPOT = "yyyy.MM.dd";

    /**
     * 月日 - "."
     */
    public static final String TIME_TYPE_M_D_SPOT = "MM.dd";

    /**
     * 时分 - ":"
     */
    public static final String TIME_TYPE_H_M_COLON = "HH:mm";

    /**
     * Buckets chosen by howMuchDifferenceBetween, which checks them from the smallest span to the
     * largest.
     */
    public enum TimeStatus {
        /**
         * 刚刚
         */
        JUST,
        /**
         * 几分钟前
         */
        MINUTES_AGO,
        /**
         * 几小时前
         */
        HOURS_AGO,
        /**
         * 几天前
         */
        DAYS_AGO,
        /**
         * 几个月前
         */
        MONTHS_AGO,
        /**
         * 几年前
         */
        YEARS_AGO,
    }

    /**
     * Result of howMuchDifferenceBetween: howLong counts whole units of timeStatus and is 0 for
     * JUST.
     */
    public static class TimeDifference {
        private TimeStatus timeStatus; //离现在有多久

        private int howLong; //数量

        public TimeDifference(TimeStatus timeStatus, int howLong) {
            this.timeStatus = timeStatus;
            this.howLong = howLong;
        }

        public TimeStatus getTimeStatus() {
            return timeStatus;
        }

        public void setTimeStatus(TimeStatus timeStatus) {
            this.timeStatus = timeStatus;
        }

        public int getHowLong() {
            return howLong;
        }

        public void setHowLong(int howLong) {
            this.howLong = howLong;
        }

        @Override
        public String toString() {
            return "TimeDifference{" +
                    "timeStatus=" + timeStatus +
                    ", howLong=" + howLong +
                    '}';
        }
    }
    /**
     * 将毫秒转化为时分秒 (00:00:00)
     *
     * @param msec
     * @return
     */
    public static String getFormatHMS(long msec) {
        // Hours are not wrapped at 24: 3725000 ms is 3725 s, giving 01:02:05, and 90000000 ms
        // gives 25:00:00.
        int ss = 1000;

        long second = msec / ss;
        int sec = (int) (second % 60);// 秒
        int min = (int) (second / 60 % 60);//分
        int hour = (int) (second / 3600);//时

        return String.format("%02d:%02d:%02d", hour, min, sec);
    }
    /**
     * 将毫秒转化为分秒 (00:00)
     *
     * @param msec
     * @return
     */
    public static String getFormatMS(long msec) {
        int ss = 1000;

        long second = msec / ss;
        int sec = (int) (second % 60);// 秒
        // Minutes are not folded into hours, so 3725000 ms gives 62:05.
        int min = (int) (second / 60);//分

        return String.format("%02d:%02d", min, sec);
    }

    /**
     * 将服务器期时间返回时间转换为正常时间
     */
    public static String getNormalTime(String creationTime) {
        return getNormalTime(creationTime, TIME);
    }

    /**
     * 将服务器期时间返回时间转换为正常时间
     */
    public static String getNormalTime(String creationTime, String resultType) {

        // Stays empty when creationTime does not match the input pattern, so callers get an empty
        // string instead of an exception.
        String sDate = "";

        // Input is the server form with a literal T between date and time, and it is reformatted
        // into resultType, which is TIME unless given.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        try {
            Date date = format.parse(creationTime);
            SimpleDateFormat sdf = new SimpleDateFormat(resultType);
            sDate = sdf.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return sDate;

    }

    /**
     * 计算两个时间差，返回的是的什么日期之前，比如2天以前，1个月以前等
     *
     * @param now  当前时间
     * @param time to时间
     */
    public static TimeDifference howMuchDifferenceBetween(long now, long time) {

        // A negative diff, meaning time lies after now, falls into JUST. Example: a diff of
        // 90000000 ms is at least one day and under 31 days, so the result is DAYS_AGO with 1.
        final long diff = now - time;
        if (diff < 60000) { //一分钟内
            return new TimeDifference(TimeStatus.JUST, 0);
        } else if (diff < 3600000) { //一小时内
            int m = (int) (diff / 60000);
            return new TimeDifference(TimeStatus.MINUTES_AGO, m);
        } else if (diff < 86400000) {//一天内
            int h = (int) (diff / 3600000);
            return new TimeDifference(TimeStatus.HOURS_AGO, h);
        } else if (diff < 2678400000L) {//一个月内
            int d = (int) (diff / 86400000);
            return new TimeDifference(TimeStatus.DAYS_AGO, d);
        } else if (diff < 31536000000L) {// 一年内
            int mon = (int) (diff / 2678400000L);
            return new TimeDifference(TimeStatus.MONTHS_AGO, mon);
        } else { //超过一年
            int y = (int) (diff / 31536000000L);
            return new TimeDifference(TimeStatus.YEARS_AGO, y);
        }
    }

    /**
     * 计算指定时间与现在相隔多少时间，按秒、分钟、小时、天返回
     *
     * @param lastTime 指定的时间
     * @return
     */
    public static String calculate(long lastTime) {
        Calendar calendar = Calendar.getInstance();
        long now = calendar.getTimeInMillis();
        // Whole seconds elapsed. For example, 7200 s is at least 3600 and below 86400, so the
        // result is 2 followed by the hour_before string. A lastTime after now gives a negative
        // count in the seconds branch.
        long l = (now - lastTime) / 1000;
        if (l < 60) {
            //小于一分钟之前;
            return l + AppResHelper.getString(R.string.second_before);
        } else if (l < 3600) {
            //小于一小时
            return l / 60 + AppResHelper.getString(R.string.minuite_before);
        } else if (l < 86400) {
            return l / 3600 + AppResHelper.getString(R.string.hour_before);
        } else {
            return l / 86400 + AppResHelper.getString(R.string.day_before);
        }

    }

    /**
     * Returns the start of today in the default time zone by zeroing every field below the day.
     */
    public static long getTimesmorning() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    public static String getDateStringByLong(long time) {
        // Minute precision, with no seconds.
        return getDateStringByLong(time, TIME_TYPE_Y_M_D_LINE);
    }

    public static String getDateStringByLongNew(long time) {
        // Same as above but with seconds included.
        return getDateStringByLong(time, TIME_TYPE_Y_M_D_LINE_new);
    }

    public static String getDateStringByLong(long time, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date dt = new Date(time);
        String sDateTime = sdf.format(dt);
        return sDateTime;
    }

    public static long parseTime(String time) {
        // Returns 0 when parsing fails, so a 0 result cannot be told apart from the epoch itself.
        SimpleDateFormat sdf = new SimpleDateFormat(TIME);//小写的mm表示的是分钟
        Date date = null;
        try {
            date = sdf.parse(time);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 时间戳转换成时间的方法
     *
     * @param timestampString 时间戳
     * @param formats         返回时间格式
     * @return 返回的时间
     */
    public static String timeStamp2Date(long timestampString, String formats) {
        // Treats 0 as no timestamp and returns an empty string.
        if (timestampString == 0) {
            return "";
        }
        // Default used when formats is null or empty; note the dash between the date and the time.
        String format = "yyyy-MM-dd-HH:mm:ss";
        if (formats != null && !formats.isEmpty()) {
            format = formats;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        // SimpleDateFormat accepts a Number here and formats it as epoch milliseconds.
        return sdf.format(timestampString);
    }

    /**
     * 字符串转时间戳
     *
     * @param time
     * @return
     */
    public static String dataOne(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        // Parsing uses Locale.CHINA but still uses the default time zone.
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        Date date;
        String times = null;
        try {
            date = sdr.parse(time);
            long l = date.getTime();
            String stf = String.valueOf(l);
            // Keeps the first 13 digits, the usual width of a millisecond timestamp. A shorter
            // string throws inside the try, so the method returns null, as it also does when
            // parsing fails.
            times = stf.substring(0, 13);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return times;
    }

    /**
     * 转换日期为毫秒数
     * @param DateTime
     * @return
     */
    public static long getToLong(String DateTime) {
        // Same parsing and 0-on-failure rule as parseTime.
        SimpleDateFormat sdf = new SimpleDateFormat(TIME);//小写的mm表示的是分钟
        Date time = null;
        try {
            time = sdf.parse(DateTime);
            return time.getTime();
        } catch (ParseException e) {
            e.printStackTrace();

        }
        return 0;
    }

    public static String getYear() {
        String year = "";
        SimpleDateFormat dateFormat = new SimpleDateFormat(TIME_TYPE_Y_M_D_LINE, Locale.CHINA);
        // Splits the formatted text on the space and then on dashes, so split1[0] holds the year
        // field.
        String[] split = dateFormat.format(new Date(System.currentTimeMillis())).split(" ");
        if (split.length > 0) {
            String[] split1 = split[0].split("-");
            year = split1[0];
        }
        return year;
    }

    public static String getYearMonth() {
        // Year and month run together with no separator.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMM", Locale.CHINA);
        String yearMonth = dateFormat.format(new Date(System.currentTimeMillis()));
        return yearMonth;
    }

    /**
     * 查看月份
     *
     * @return
     */
    public static String getMonth() {
        // Month only, zero-padded to two digits.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM", Locale.CHINA);
        String month = dateFormat.format(new Date(System.currentTimeMillis()));
        return month;
    }

    /**
     * 格式化时间格式
     * time String
     */
    public static String formatTime(long time) {
        // Omits the year and uses the default locale and time zone.
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm");
        Date date = new Date();
        date.setTime(time);
        return format.format(date);
    }

    /**
     * 格式化时间格式
     * time String
     */
    public static String formatMyTime(long time) {
        // Slash-separated date with no time part.
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        Date date = new Date();
        date.setTime(time);
        return format.format(date);
    }
}
