package com.kwai.magic.platform.android.download.exception;

import java.io.IOException;

/**
 * Extracting the downloaded zip failed (worker error code 3).
 */
public class UnZipException extends IOException {

    public UnZipException(String message) {
        super(message);
    }
}
