package com.veltaza.torrelia.aliyun_player.common.utils;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/**
 * Drops repeated taps: a second tap within the interval counts as a fast click.
 */
public class FastClickUtil {
    private static final long MIN_CLICK_INTERVAL = 500;
    private static long lastClickTime;
    private static final Map<String, Long> lastByKey = new HashMap<>();

    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - lastClickTime < MIN_CLICK_INTERVAL;
        if (!fast) {
            lastClickTime = now;
        }
        return fast;
    }

    /**
     * Throttles per key, e.g. the simple name of the activity a tap opens.
     */
    public static synchronized boolean isFastClickActivity(String key) {
        long now = SystemClock.elapsedRealtime();
        Long last = lastByKey.get(key);
        boolean fast = last != null && now - last < MIN_CLICK_INTERVAL;
        if (!fast) {
            lastByKey.put(key, now);
        }
        return fast;
    }
}
