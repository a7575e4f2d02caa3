/*
 * Small I/O helpers: closing without throwing, opening a file for reading with clear errors, and
 * reading a whole stream into text.
 */
package com.kwai.magic.platform.android.utils;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class IoUtils {

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        // An IOException from close is swallowed so cleanup can't mask the real result; other
        // exceptions still propagate.
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    public static void close(Closeable closeable) {
        closeQuietly(closeable);
    }

    /**
     * Throws when the file is missing, is a directory or can't be read.
     */
    public static FileInputStream openInputStream(File file) throws IOException {
        // Checked first so a missing file or a directory fails with a message naming the path.
        if (!file.exists()) {
            throw new IOException("File '" + file + "' does not exist");
        }
        if (file.isDirectory()) {
            throw new IOException("File '" + file + "' exists but is a directory");
        }
        return new FileInputStream(file);
    }

    public static String readText(InputStream input, Charset charset) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        // Copies 8 KB at a time until read returns -1; the stream is left open for the caller.
        while ((n = input.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), charset);
    }

    public static String toString(InputStream input) throws IOException {
        return readText(input, StandardCharsets.UTF_8);
    }
}
