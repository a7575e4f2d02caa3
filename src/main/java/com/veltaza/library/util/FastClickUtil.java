package com.veltaza.library.util;

/**
 * Tells a second tap within the interval (default 500 ms) from a new one.
 */
public final class FastClickUtil {
    private static final int DEFAULT_INTERVAL = 500;
    private static long lastClickTime;

    private FastClickUtil() {
    }

    public static boolean isFastClick() {
        return isFastClick(DEFAULT_INTERVAL);
    }

    /** True when the last tap that was let through is less than interval ms ago. */
    public static synchronized boolean isFastClick(int interval) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < interval) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
