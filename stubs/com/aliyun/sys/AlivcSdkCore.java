/*
 * Stand-in for the Aliyun short-video SDK, which is not served: the SDK core registration and
 * its log levels. Registration only keeps the context; there is no native SDK behind it.
 */
package com.aliyun.sys;

import android.content.Context;

public final class AlivcSdkCore {
    public enum AlivcLogLevel { AlivcLogClose }

    public enum AlivcDebugLoggerLevel { AlivcDLAll }

    private static Context context;
    private static AlivcLogLevel logLevel;
    private static AlivcDebugLoggerLevel debugLoggerLevel;

    private AlivcSdkCore() {
    }

    public static void register(Context context) {
        AlivcSdkCore.context = context.getApplicationContext();
    }

    public static void setLogLevel(AlivcLogLevel level) {
        logLevel = level;
    }

    public static void setDebugLoggerLevel(AlivcDebugLoggerLevel level) {
        debugLoggerLevel = level;
    }
}
