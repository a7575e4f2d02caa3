/*
 * Closes a Closeable if non-null and swallows any exception from close, runtime ones included.
 */
package com.nortevia.slo.utils;

import java.io.Closeable;

public class CloseableUtils {

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }
}
