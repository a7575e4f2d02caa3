package com.kwai.magic.platform.android.download.exception;

import java.io.IOException;

/**
 * The downloaded file's MD5 differs from the expected one (worker error code 2).
 */
public class Md5Exception extends IOException {

    public Md5Exception(String message) {
        super(message);
    }
}
