/*
 * Passes each call on unchanged and, when a header store is set, copies headers into it after the
 * rest of the chain returns. The response headers are merged into the store, then recorded with
 * the request, its own headers and its host.
 */
package app.network.client.api.interceptor;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import app.network.api.NetworkConfig;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Hands each response's headers to the header store and records the request with both header
 * sets and its host.
 */
public class HeaderSaveInterceptor implements Interceptor {

    private final NetworkConfig.HeaderStore headerStore;

    public HeaderSaveInterceptor(NetworkConfig.HeaderStore headerStore) {
        this.headerStore = headerStore;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        if (headerStore != null) {
            Map<String, String> respHeaders = toMap(response.headers());
            headerStore.mergeHeaders(respHeaders);
            headerStore.recordRequest(request, toMap(request.headers()), respHeaders, request.url().host());
        }
        return response;
    }

    /**
     * Keeps one value per name: get returns the last value of a repeated header, so earlier values
     * of that name are dropped.
     */
    private static Map<String, String> toMap(Headers headers) {
        Map<String, String> map = new LinkedHashMap<>();
        for (String name : headers.names()) {
            map.put(name, headers.get(name));
        }
        return map;
    }
}
