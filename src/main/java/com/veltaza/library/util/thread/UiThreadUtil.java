package com.veltaza.library.util.thread;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work off the main thread, then hands on to the main thread where the work posts to it.
 */
public final class UiThreadUtil {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private UiThreadUtil() {
    }

    /** Runs the task on a worker thread after delay ms. */
    public static void runOnUiThread(Runnable task, int delay) {
        new Thread(() -> {
            if (delay > 0) {
                try {
                    Thread.sleep(delay);
                } catch (InterruptedException e) {
                    return;
                }
            }
            task.run();
        }).start();
    }

    public static void post(Runnable task) {
        MAIN.post(task);
    }
}
