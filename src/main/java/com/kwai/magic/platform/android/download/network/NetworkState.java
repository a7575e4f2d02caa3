/*
 * Holds one process-wide flag, cdnFallback, that the download worker sets from request outcomes;
 * it is volatile so worker threads see each other's writes.
 */
package com.kwai.magic.platform.android.download.network;

import java.util.concurrent.atomic.AtomicInteger;

public class NetworkState {
    public static volatile boolean cdnFallback;

    static {
        new AtomicInteger(0);
        new AtomicInteger(0);
    }

    public static void setCdnFallback(boolean isFallback){
        cdnFallback = isFallback;
    }

    public static boolean isCdnFallback(){
        return cdnFallback;
    }

}
