/*
 * Forwards log lines to one static listener, but only while enabled is true. Both start unset, so
 * nothing is forwarded until they are assigned.
 */
package com.kwai.magic.platform.android.download;

public class LogDispatcher {
    /**
     * 控制是否把log回调出去
     */
    public static boolean enabled;
    public static LogListener listener;

    public static void log(String log) {
        if (isReady()) {
            listener.onLog(log);
        }
    }

    private static boolean isReady() {
        return enabled && listener != null;
    }

    public interface LogListener {

        void onLog(String log);
    }
}
