/*
 * Times each call around the rest of the chain with the monotonic nanosecond clock and logs
 * method, URL, status and elapsed milliseconds at debug level; a call that throws is not logged.
 */
package app.network.client.api.interceptor;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs how long each request took, from sending it to its response.
 */
public class RequestTimingInterceptor implements Interceptor {

    private static final String TAG = "RequestTiming";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        // Integer division truncates, so 1,999,999 ns logs as 1 ms.
        Log.d(TAG, request.method() + " " + request.url() + " " + response.code() + " in "
                + (System.nanoTime() - start) / 1_000_000 + " ms");
        return response;
    }
}
