/*
 * Runs on every request through the OkHttp chain: it copies the store's headers onto a rebuilt
 * request, asks the store for URL parameters, sets them as query parameters, and then proceeds
 * with the rebuilt request.
 */
package app.network.client.api.interceptor;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import app.network.api.NetworkConfig;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the header store's headers to each request, and the URL parameters it writes (setHeaders
 * fills the map it is given) to the request's query.
 */
public class HeaderInjectInterceptor implements Interceptor {

    private final NetworkConfig.HeaderStore headerStore;

    public HeaderInjectInterceptor(NetworkConfig.HeaderStore headerStore) {
        this.headerStore = headerStore;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // With no store, the request goes on unchanged.
        if (headerStore == null) return chain.proceed(request);

        Request.Builder builder = request.newBuilder();
        Map<String, String> headers = headerStore.getHeaders();
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                // header() replaces any earlier value of the same name rather than adding a second
                // one.
                builder.header(header.getKey(), header.getValue());
            }
        }
        Map<String, String> urlParams = new LinkedHashMap<>();
        headerStore.setHeaders(urlParams);
        if (!urlParams.isEmpty()) {
            HttpUrl.Builder url = request.url().newBuilder();
            for (Map.Entry<String, String> param : urlParams.entrySet()) {
                // setQueryParameter replaces existing values: a URL ending ?page=1 with page=2 in
                // the map leaves only ?page=2.
                url.setQueryParameter(param.getKey(), param.getValue());
            }
            builder.url(url.build());
        }
        return chain.proceed(builder.build());
    }
}
