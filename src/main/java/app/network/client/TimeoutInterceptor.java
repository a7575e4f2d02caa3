/*
 * Lets a request override OkHttp's read, write and connect timeouts for a single call through the
 * readTimeout, writeTimeout and connectionTimeout headers, in milliseconds. Each header value is
 * trimmed and parsed as an integer. An unparseable value is ignored and the default timeout stays,
 * but the header is still stripped. The stripped request is what the rest of the chain and the
 * server receive.
 */
package app.network.client;

import android.text.TextUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TimeoutInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        Headers.Builder headerBuilder = request.headers().newBuilder();
        String readTimeout = request.header("readTimeout");
        if (!TextUtils.isEmpty(readTimeout)) {
            try {
                // For example, a readTimeout header of " 3000 " sets a 3-second read timeout for
                // this chain only.
                chain = chain.withReadTimeout(Integer.valueOf(readTimeout.trim()), TimeUnit.MILLISECONDS);
            } catch (Exception ignored) {
            }
            headerBuilder.removeAll("readTimeout");
        }
        String writeTimeout = request.header("writeTimeout");
        if (!TextUtils.isEmpty(writeTimeout)) {
            try {
                chain = chain.withWriteTimeout(Integer.valueOf(writeTimeout.trim()), TimeUnit.MILLISECONDS);
            } catch (Exception ignored) {
            }
            headerBuilder.removeAll("writeTimeout");
        }
        String connectionTimeout = request.header("connectionTimeout");
        if (!TextUtils.isEmpty(connectionTimeout)) {
            try {
                chain = chain.withConnectTimeout(Integer.valueOf(connectionTimeout.trim()), TimeUnit.MILLISECONDS);
            } catch (Exception ignored) {
            }
            headerBuilder.removeAll("connectionTimeout");
        }

        // The rebuilt request keeps everything from the original except the removed headers.
        Request newRequest = request.newBuilder()
                .headers(headerBuilder.build())
                .build();
        return chain.proceed(newRequest);
    }
}
