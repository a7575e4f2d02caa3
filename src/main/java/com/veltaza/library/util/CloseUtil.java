/*
 * Closes each given Closeable in order, skipping nulls; an exception from one is swallowed and
 * does not stop the rest.
 */
package com.veltaza.library.util;

import java.io.Closeable;

/**
 * Closes streams quietly; null entries are passed over.
 */
public final class CloseUtil {

    private CloseUtil() {
    }

    public static void close(Closeable... closeables) {
        // A null array is allowed too.
        if (closeables == null) return;
        for (Closeable c : closeables) {
            if (c == null) continue;
            try {
                c.close();
            } catch (Exception ignored) {
            }
        }
    }
}
