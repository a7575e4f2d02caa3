/*
 * Forwards key/value event reports to one static logger chosen with setLogger. While no logger is
 * set, reports are dropped.
 */
package org.wysaid.nativePort;

public class CGEEventLogger {

    /**
     * Receives events reported by the player code.
     */
    public interface ILogger {
        void report(String key, String value);
    }

    private static ILogger sLogger;

    public static void setLogger(ILogger logger) {
        sLogger = logger;
    }

    public static void report(String key, String value) {
        if (sLogger != null) {
            sLogger.report(key, value);
        }
    }

}
