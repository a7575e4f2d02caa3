package com.veltaza.module_live.activity.newlive.utils;

/**
 * Time arithmetic of the PK countdowns.
 */
public final class TimeUtils {

    private TimeUtils() {
    }

    /**
     * What is left of a span of totalMillis begun at startMillis, seen at nowMillis, in whole
     * steps of stepMillis (rounded down); never below 0.
     */
    public static long getLeftTime(long totalMillis, long nowMillis, long startMillis, long stepMillis) {
        long left = totalMillis - (nowMillis - startMillis);
        if (left <= 0) {
            return 0;
        }
        if (left > totalMillis) {
            left = totalMillis;
        }
        return stepMillis > 0 ? left / stepMillis * stepMillis : left;
    }
}
