/*
 * Sends one named API action over HttpURLConnection to the host set in SloManager's InitParams and
 * hands the parsed result to a Callback. The public request methods only queue doRequestInternal
 * on a static pool that every requester shares. processRequestInternal then builds the URL from
 * the base path, urlPath, the Action parameter, caller and urlPath query parameters, and
 * ParamInterceptor; it sets timeouts and headers, writes any POST body and reads the reply, and
 * processResponse unwraps the Response envelope.
 */
package com.nortevia.slo.network;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;

import com.nortevia.slo.InitParams;
import com.nortevia.slo.Response;
import com.nortevia.slo.SloManager;
import com.nortevia.slo.network.interceptor.HeaderInterceptor;
import com.nortevia.slo.network.interceptor.ParamInterceptor;
import com.nortevia.slo.utils.CloseableUtils;
import com.nortevia.slo.utils.RequestUtil;
import com.nortevia.slo.utils.Util;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class NorteviaApiRequester {

    private static final String QUERY_ACTION = "Action";
    private static final String X_SL_ACTION = "X-SL-Action";
    private static final String CONTENT_TYPE = "Content-Type";

    /**
     * Used for both the connect and the read timeout, so each may wait up to 15 seconds.
     */
    public static final int DEFAULT_API_TIMEOUT_MS = 15 * 1000;

    /**
     * Sent three times: as the Action query parameter and as both the X-SL-Action and Action
     * headers.
     */
    private final String mAction;
    private final Uri mBaseHttpUrl;
    private final HeaderInterceptor mHeaderInterceptor;
    private final ParamInterceptor mParamsInterceptor;

    private static final ThreadPoolExecutor sExecutor = newSloThreadPoolExecutor();

    private static ThreadPoolExecutor newSloThreadPoolExecutor() {
        // Core and maximum are both 4 and the queue is unbounded, so at most four requests run at
        // once and the rest wait; allowCoreThreadTimeOut lets idle threads end after one minute.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(4, 4, 1, TimeUnit.MINUTES,
            new LinkedBlockingDeque<Runnable>(),
            new SloThreadFactory("slo-thread"));
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    /**
     * Reads InitParams at once, so SloManager.init must have run; otherwise getInitParams returns
     * null and getHost throws NullPointerException on the calling thread.
     */
    private NorteviaApiRequester(String action) {
        mAction = action;
        InitParams initParams = SloManager.get().getInitParams();
        mBaseHttpUrl = Uri.parse(initParams.getHost());
        mHeaderInterceptor = new HeaderInterceptor(initParams.getApiParams());
        mParamsInterceptor = new ParamInterceptor(initParams.getApiParams());
    }

    /**
     * Returns at once; the request runs on the pool with getParams in the query and no body.
     */
    public <T extends JsonAdapter> void doGetRequest(String urlPath, Map<String, String> getParams, Class<T> modelClass, final Callback<T> callback) {
        sExecutor.execute(() ->
                doRequestInternal(urlPath, "GET", null, getParams, null, null, modelClass, callback)
        );
    }

    /**
     * Returns at once; with no raw stream, postParams travel form-encoded in the body.
     */
    public <T extends JsonAdapter> void doPostRequest(String urlPath, Map<String, String> postParams, Class<T> modelClass, final Callback<T> callback) {
        sExecutor.execute(() ->
                doRequestInternal(urlPath, "POST", null, null, postParams, null, modelClass, callback)
        );
    }

    /**
     * A non-null postStream becomes the body and pushes postParams into the query string.
     */
    public <T extends JsonAdapter> void doRequest(String urlPath, String httpMethod, Map<String, String> headers, Map<String, String> getParams, Map<String, String> postParams, byte[] postStream, Class<T> modelClass, final Callback<T> callback) {
        sExecutor.execute(() ->
                doRequestInternal(urlPath, httpMethod, headers, getParams, postParams, postStream, modelClass, callback)
        );
    }

    /**
     * Every error, including a non-200 status, is printed here and passed to the callback's
     * onFailure when a callback is given.
     */
    private <T extends JsonAdapter> void doRequestInternal(String urlPath, String httpMethod, Map<String, String> headers, Map<String, String> getParams, Map<String, String> postParams, byte[] postStream, Class<T> modelClass, final Callback<T> callback) {
        Uri uri = mBaseHttpUrl;
        try {
            processRequestInternal(uri, urlPath, httpMethod, headers, getParams, postParams, postStream, modelClass, callback);
        } catch (Throwable e) {
            e.printStackTrace();
            if (callback != null) {
                // Errors such as OutOfMemoryError are wrapped to fit onFailure's Exception
                // parameter, with the original kept as the cause.
                onFailure(callback, e instanceof Exception ? (Exception) e : new Exception(e));
            }
        }
    }

    private <T extends JsonAdapter> Uri processRequestInternal(Uri originUri, String urlPath, String method, Map<String, String> headers, Map<String, String> getParams, Map<String, String> postParams, byte[] postStream, Class<T> modelClass, final Callback<T> callback) throws IOException {

        // These throw into doRequestInternal's catch, which reports them to the callback when one is given.
        Util.checkNotNullOrEmpty(urlPath, "url cannot be null or empty");
        Util.checkNotNull(method, "http method cannot be null");
        Util.checkNotNull(modelClass, "modelClass cannot be null");
        Util.checkNotNull(callback, "callback cannot be null");


        Uri urlPathUri = Uri.parse(urlPath);

        Util.checkNotNullOrEmpty(urlPathUri, "urlPath cannot parse success");

        // urlPath must be relative, because scheme and host come only from the configured host.
        if (!TextUtils.isEmpty(urlPathUri.getScheme())) {
            throw new IllegalArgumentException("urlPath cannot contains scheme. You can only assign host by method AzerothApiRequester.Builder().specialHost()!");
        }

        String urlPath1 = urlPathUri.getEncodedPath();

        Uri.Builder uriBuilder = originUri.buildUpon();

        String basePath = mBaseHttpUrl.getEncodedPath();

        // Joins base path and urlPath without adding a separator: base "/v1/" is trimmed to "/v1",
        // and urlPath "/license" then gives "/v1/license", so urlPath should start with "/".
        if (!TextUtils.isEmpty(basePath)) {
            if (basePath.endsWith("/")) {
                basePath = basePath.substring(0, basePath.length() - 1);
            }
            urlPath1 = basePath + urlPath1;
        }

        uriBuilder.encodedPath(urlPath1);


        // Replaced so that interceptParams, which calls isEmpty, and ParamInterceptor never
        // receive null.
        if (getParams == null) {
            getParams = new HashMap<>();
        }

        // 添加base PARAMS
        uriBuilder.appendQueryParameter(QUERY_ACTION, mAction);

        // originUri came from the same host string at construction, so this changes the builder
        // only when init has since supplied a different host.
        interceptBase(uriBuilder);
        interceptParams(uriBuilder, getParams);


        // urlPath's own query follows the caller's, and appendQueryParameter never replaces, so a
        // key present in both is sent twice; getQueryParameter returns only the first value, so
        // "?a=1&a=2" contributes just a=1.
        Set<String> uriQueryParams = urlPathUri.getQueryParameterNames();

        if (uriQueryParams != null && !uriQueryParams.isEmpty()) {
            for (String qParam : uriQueryParams) {
                uriBuilder.appendQueryParameter(qParam, urlPathUri.getQueryParameter(qParam));
            }
        }


        // first is the builder the final URL comes from; second is the param map that goes into
        // the body, or into the query when a raw stream is given.
        Pair<Uri.Builder, Map<String, String>> requestPair = mParamsInterceptor.intercept(uriBuilder.build(), method, getParams, postParams);

        // A raw postStream takes the body, so the post params move to the query string.
        if (postStream != null && requestPair.second != null && !requestPair.second.isEmpty()) {
            for (Map.Entry<String, String> entry : requestPair.second.entrySet()) {
                requestPair.first.appendQueryParameter(entry.getKey(), entry.getValue());
            }
        }

        Uri requestUri = requestPair.first.build();

        URL requestUrl = new URL(requestUri.toString());

        HttpURLConnection urlConnection = (HttpURLConnection) requestUrl.openConnection();
        urlConnection.setRequestProperty(X_SL_ACTION, mAction);
        urlConnection.setRequestProperty(QUERY_ACTION, mAction);
        interceptBase(urlConnection, method);
        // HeaderInterceptor headers are set before the caller's, and setRequestProperty replaces,
        // so a caller header overrides an interceptor header or action header with the same name.
        interceptHeaders(urlConnection, headers);
        try {
            urlConnection.connect();

            if ("POST".equals(method)) {
                if (postStream != null) {
                    interceptPostBody(urlConnection, postStream);
                } else {
                    interceptPostBody(urlConnection, RequestUtil.paramsToString(requestPair.second));
                }
            }

            int responseCode = urlConnection.getResponseCode();
            // Only 200 counts as success; 201 or 204, for instance, take the error branch.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                String response = RequestUtil.read(urlConnection.getInputStream());
                processResponse(response, modelClass, callback);
            } else {
                String errorMsg = RequestUtil.read(urlConnection.getErrorStream());
                // Caught by doRequestInternal, so onFailure receives the status, method, URL and
                // error body in the message.
                throw new IOException("responseCode: " + responseCode + ", method: " + method + ", url: " + requestUrl + ", connection.errorMsg: " + errorMsg);
            }
        } finally {
            // getInputStream throws IOException after an error status, hence the nested catch;
            // both streams are closed and the connection released however the exchange ended.
            try {
                CloseableUtils.closeQuietly(urlConnection.getInputStream());
            } catch (IOException ignored) {
            }
            CloseableUtils.closeQuietly(urlConnection.getErrorStream());
            urlConnection.disconnect();
        }
        return requestUri;
    }

    /**
     * A parsed envelope with no error code or message goes to onSuccess with its data, one with
     * either becomes SloResponseException, and text that is not JSON or lacks ResponseMeta gives
     * "response invalid!".
     */
    private <T extends JsonAdapter> void processResponse(String responseJson, Class<T> modelClass, final Callback<T> callback) {
        Response<T> response = new Response<>(modelClass).fromJson(responseJson);
        if (response != null && response.isSuccessful()) {
            onSuccess(callback, response.data());
        } else if (response != null) {
            onFailure(callback, new SloResponseException(response));
        } else {
            onFailure(callback, new Exception("response invalid!"));
        }
    }

    /**
     * Both results go through Util.runOnUiThread instead of being invoked on the pool thread.
     */
    private <T extends JsonAdapter> void onSuccess(final Callback<T> callback, T data) {
        Util.runOnUiThread(() -> callback.onSuccess(data));
    }

    private <T extends JsonAdapter> void onFailure(final Callback<T> callback, Exception exception) {
        Util.runOnUiThread(() -> callback.onFailure(exception));
    }

    /**
     * Writes the bytes as given and closes the stream even when the write fails.
     */
    private void interceptPostBody(HttpURLConnection urlConnection, byte[] postStream) throws IOException {

        if (postStream == null) {
            return;
        }

        OutputStream os = urlConnection.getOutputStream();

        try {
            os.write(postStream);
            os.flush();
        } finally {

            CloseableUtils.closeQuietly(os);
        }
    }

    /**
     * An empty form string writes nothing, so a POST without params sends no body; the writer uses
     * the platform default charset.
     */
    private void interceptPostBody(HttpURLConnection urlConnection, String postBody) throws IOException {

        if (TextUtils.isEmpty(postBody)) {
            return;
        }

        OutputStreamWriter osw = null;
        BufferedWriter bw = null;

        try {
            osw = new OutputStreamWriter(urlConnection.getOutputStream());
            bw = new BufferedWriter(osw);

            bw.write(postBody);

            bw.flush();
        } finally {

            CloseableUtils.closeQuietly(bw);
            CloseableUtils.closeQuietly(osw);
            CloseableUtils.closeQuietly(urlConnection.getOutputStream());
        }
    }

    private void interceptHeaders(HttpURLConnection urlConnection, Map<String, String> headers) {
        mHeaderInterceptor.intercept(urlConnection);
        if (headers == null || headers.isEmpty()) {
            return;
        }
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            urlConnection.setRequestProperty(entry.getKey(), entry.getValue());
        }
    }

    /**
     * Takes the scheme and host from the current config when they differ. A host string without a
     * scheme parses with no hostname, so the raw string itself becomes the authority.
     */
    private void interceptBase(Uri.Builder uriBuilder) {

        String host = SloManager.get().getInitParams().getHost();

        Uri originUri = uriBuilder.build();

        Uri uri = Uri.parse(host);

        if (!TextUtils.isEmpty(uri.getScheme())
                && !TextUtils.equals(uri.getScheme(), originUri.getScheme())) {
            uriBuilder.scheme(uri.getScheme());
        }

        if (!TextUtils.isEmpty(uri.getHost())) {
            host = uri.getHost();
        }

        if (!TextUtils.isEmpty(host)
                && !TextUtils.equals(host, originUri.getHost())) {
            uriBuilder.authority(host);
        }

    }

    /**
     * The same for every request: no caches, redirects followed, and output enabled for any method
     * except GET.
     */
    private void interceptBase(HttpURLConnection urlConnection, String method) throws IOException {
        urlConnection.setReadTimeout(DEFAULT_API_TIMEOUT_MS);
        urlConnection.setConnectTimeout(DEFAULT_API_TIMEOUT_MS);
        urlConnection.setRequestMethod(method);
        urlConnection.setUseCaches(false);
        urlConnection.setDoInput(true);
        urlConnection.setDoOutput(!"GET".equals(method));
        urlConnection.setInstanceFollowRedirects(true);
    }

    /**
     * Appends in map iteration order, which is unspecified for a HashMap.
     */
    private void interceptParams(final Uri.Builder uriBuilder, Map<String, String> getParams) {
        if (getParams.isEmpty()) {
            return;
        }

        for (Map.Entry<String, String> entry : getParams.entrySet()) {
            uriBuilder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
    }

    public static Builder newBuilder(String action) {
        return new Builder(action);
    }

    /**
     * Carries only the action; build reads InitParams when it runs, so each requester uses the
     * host configured at that moment.
     */
    public static class Builder {

        private final String mAction;

        public Builder(String action) {
            mAction = action;
        }

        public NorteviaApiRequester build() {
            return new NorteviaApiRequester(mAction);
        }
    }
}
