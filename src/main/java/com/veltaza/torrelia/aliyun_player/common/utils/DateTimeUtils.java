package com.veltaza.torrelia.aliyun_player.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtils {
    /** A time stamp usable in file names, e.g. 20261215-190000. */
    public static String getDateTimeFromMillisecond(long millis) {
        return new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(new Date(millis));
    }
}
