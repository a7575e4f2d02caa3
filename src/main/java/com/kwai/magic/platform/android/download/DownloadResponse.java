/*
 * An immutable holder for an HTTP status code, a content length and the response body stream.
 * closeStream is the only method that acts on the stream, and it does nothing when the stream is
 * null.
 */
package com.kwai.magic.platform.android.download;

import java.io.IOException;
import java.io.InputStream;

public class DownloadResponse {

    private final InputStream stream;
    private final int contentLength;
    private final int statusCode;

    public DownloadResponse(int code, int length, InputStream inputStream) {
        this.statusCode = code;
        this.contentLength = length;
        this.stream = inputStream;
    }

    public void closeStream() throws IOException {
        if (stream != null) {
            stream.close();
        }
    }

    public InputStream getStream() {
        return stream;
    }

    public int getContentLength() {
        return contentLength;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
