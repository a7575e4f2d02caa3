/*
 * Argument checks that throw IllegalArgumentException, and a helper that runs code on the Android
 * main thread.
 */
package com.nortevia.slo.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class Util {

    /**
     * Bound to the main looper when the class loads.
     */
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    public static void checkNotNull(Object object, String message) {
        if (object == null) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * A null object, or one whose text is empty, is rejected.
     */
    public static void checkNotNullOrEmpty(Object object, String message) {
        if (object == null || TextUtils.isEmpty(object.toString())) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void runOnUiThread(Runnable runnable) {
        // On the main thread the runnable runs at once, synchronously; otherwise it is queued on
        // the main handler and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            sMainHandler.post(runnable);
        }
    }
}
