/* Stand-in for the Aliyun short-video SDK, which is not served: its thread helpers. */
package com.aliyun.common.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadUtils {
    private static final ExecutorService POOL = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void runOnSubThread(Runnable r) {
        POOL.execute(r);
    }

    public static void runOnUiThread(Runnable r) {
        MAIN.post(r);
    }
}
