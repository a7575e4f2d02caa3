package com.kwai.magic.platform.android.download.exception;

import java.io.IOException;

/**
 * Writing the downloaded file failed (worker error code 1).
 */
public class DownloadStorageException extends IOException {

    public DownloadStorageException(String message) {
        super(message);
    }
}
