/*
 * Reads a response body fully into memory, so it can be read after the network stream is closed,
 * and keeps its content type and real byte count.
 */
package com.kwai.magic.platform.android.network.retrofit.multipart;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class BufferedResponseBody extends ResponseBody {

    private BufferedSource source;
    private MediaType contentType;
    private long length;

    /**
     * The original body is closed even when reading fails. contentLength then reports the buffered
     * size rather than the header value, e.g. 0 for an empty body.
     */
    public BufferedResponseBody(ResponseBody body) throws IOException {
        this.contentType = body.contentType();
        try {
            Buffer buffer = new Buffer();
            this.source = buffer.readFrom(body.byteStream());
            this.length = buffer.size();
        } finally {
            if (body != null) {
                body.close();
            }
        }
    }

    @Override
    public MediaType contentType() {
        return contentType;
    }

    @Override
    public long contentLength() {
        return length;
    }

    @Override
    public BufferedSource source() {
        return source;
    }
}
