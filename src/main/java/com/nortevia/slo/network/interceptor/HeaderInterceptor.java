/*
 * Copies the headers supplied by SloApiParams onto an HttpURLConnection.
 */
package com.nortevia.slo.network.interceptor;

import com.nortevia.slo.network.SloApiParams;

import java.net.HttpURLConnection;
import java.util.Map;

/**
 * Sets the common headers of the API params on a connection.
 */
public class HeaderInterceptor {

    private final SloApiParams mApiParams;

    public HeaderInterceptor(SloApiParams apiParams) {
        mApiParams = apiParams;
    }

    /**
     * Must run before the connection opens, since setRequestProperty throws IllegalStateException
     * once connected; it replaces any earlier value of the same header.
     */
    public void intercept(HttpURLConnection urlConnection) {
        Map<String, String> headers = mApiParams.getHeaders();
        // A null header map means nothing to add.
        if (headers == null) {
            return;
        }
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            urlConnection.setRequestProperty(entry.getKey(), entry.getValue());
        }
    }
}
