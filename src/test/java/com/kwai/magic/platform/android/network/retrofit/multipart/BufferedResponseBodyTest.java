/*
 * Wraps a ResponseBody whose source throws IOException on every read in BufferedResponseBody, then
 * reads the wrapper as UTF-8. The test passes only if an IOException reaches it. The body gives no
 * content type and an unknown length of -1.
 */
package com.kwai.magic.platform.android.network.retrofit.multipart;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.Okio;
import okio.Source;
import okio.Timeout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A network error while the response is buffered reaches the caller as an IOException.
 */
@RunWith(RobolectricTestRunner.class)
public class BufferedResponseBodyTest {

    @Test(expected = IOException.class)
    public void readError_isReported() throws Exception {
        // Every read fails as if the connection had been reset; close does nothing.
        Source dropped = new Source() {
            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                throw new IOException("connection reset");
            }

            @Override
            public Timeout timeout() {
                return Timeout.NONE;
            }

            @Override
            public void close() {
            }
        };
        ResponseBody body = new ResponseBody() {
            @Override
            public MediaType contentType() {
                return null;
            }

            @Override
            public long contentLength() {
                return -1;
            }

            @Override
            public BufferedSource source() {
                return Okio.buffer(dropped);
            }
        };

        // The error may surface from source or from readUtf8; either satisfies the expected
        // exception.
        new BufferedResponseBody(body).source().readUtf8();
    }
}
