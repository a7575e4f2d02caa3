package com.veltaza.module_common.widget;

import android.os.SystemClock;

/**
 * Drops repeated taps: a tap within the interval of the last accepted one is refused.
 */
public class ClickUtils {
    private static final long MIN_INTERVAL_MS = 500;
    private static long lastClick;

    public static synchronized boolean clickEnable() {
        long now = SystemClock.elapsedRealtime();
        if (lastClick != 0 && now - lastClick < MIN_INTERVAL_MS) {
            return false;
        }
        lastClick = now;
        return true;
    }
}
