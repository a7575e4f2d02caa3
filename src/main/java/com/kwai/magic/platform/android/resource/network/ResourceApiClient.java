/*
 * Configures the resource API client on top of RetryingApiClient. The OkHttp builder gets a
 * dispatcher on the app's API executor, a cookie jar that puts device and locale cookies on each
 * request, a TLS socket factory and a hostname verifier. Gson gets a custom serializer for
 * MaterialItemParam, the base URL comes from ServerConfig, and headers come from
 * RequestParamInterceptor.
 */
package com.kwai.magic.platform.android.resource.network;

import android.text.TextUtils;

import app.network.client.RetryingApiClient;
import app.network.api.NetworkConfig;

import com.google.gson.GsonBuilder;
import com.kwai.magic.platform.android.network.utils.TlsSocketFactories;
import com.kwai.magic.platform.android.resource.net.api.parameter.MaterialItemParam;
import com.kwai.magic.platform.android.resource.net.api.parameter.MaterialItemParamSerializer;
import com.kwai.magic.platform.android.resource.config.ServerConfig;
import com.kwai.magic.platform.android.utils.AppContextHolder;
import com.kwai.magic.platform.android.utils.DeviceIds;
import com.kwai.magic.platform.android.utils.UrlEncodedDeviceInfo;
import com.kwai.magic.platform.android.utils.executor.AppExecutors;

import io.reactivex.Scheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.Dispatcher;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class ResourceApiClient extends RetryingApiClient {
    public ResourceApiClient(Scheduler scheduler) {
        super(scheduler);
    }

    @Override
    protected OkHttpClient.Builder createClientBuilder(long timeout) {
        // Starts from the parent's builder for the given timeout, then overrides the pieces below.
        OkHttpClient.Builder builder = super.createClientBuilder(timeout);
        // A Dispatcher built on the API executor runs async calls on that shared pool instead of a
        // pool of OkHttp's own.
        builder.dispatcher(new Dispatcher(AppExecutors.getApiExecutor()));
        builder.cookieJar(new ResourceApiClient.DeviceCookieJar());
        // If the factory is null or OkHttp rejects it, the exception is swallowed and the builder
        // keeps its default TLS setup.
        try {
            builder.sslSocketFactory(TlsSocketFactories.createTlsSocketFactory());
        }catch (Exception e) {}
        // Every branch of the name test calls the platform default verifier with the same
        // arguments, so its answer is the result; an empty hostname gives false.
        builder.hostnameVerifier((hostname, session) -> {
            boolean res = false;
            if(!TextUtils.isEmpty(hostname)) {
                if(hostname.toLowerCase().contains("api-one.example")){
                    res = HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                } else if(hostname.toLowerCase().contains("api-two.example")) {
                    res = HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                } else {
                    res = HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                }
            }
            return res;
        });
        return builder;
    }

    @Override
    public void configureGson(GsonBuilder gsonBuilder) {
        gsonBuilder.registerTypeAdapter(MaterialItemParam.class, new MaterialItemParamSerializer());
    }

    @Override
    public String baseUrl() {
        return ServerConfig.instance.getBaseUrl();
    }

    @Override
    public NetworkConfig.HeaderStore headerStore() {
        return new RequestParamInterceptor();
    }

    @Override
    protected Interceptor interceptor() {
        return null;
    }

    /**
     * Builds a fixed set of device cookies for each request host and keeps none that the server
     * sends.
     */
    public static class DeviceCookieJar implements CookieJar {

        /**
         * Builds a language tag from the default locale, e.g. "en" with "US" gives "en-us", and
         * "en" with no country gives just "en".
         */
        public static String getHeaders() {
            final String language = Locale.getDefault().getLanguage();
            final String country = Locale.getDefault().getCountry();
            if (!TextUtils.isEmpty(country)) {
                return language + "-" + country.toLowerCase();
            } else {
                return language;
            }
        }

        /**
         * domain() scopes the cookie to domain and its subdomains; with no expiry set it is a
         * session cookie.
         */
        private Cookie newCookie(String key, String value, String domain) {
            return new Cookie.Builder()
                    .name(key)
                    .value(value)
                    .domain(domain)
                    .build();
        }

        @Override
        public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        }

        @Override
        public List<Cookie> loadForRequest(HttpUrl url) {
            final String domain = url.host();
            final List<Cookie> result = new ArrayList<>(9);
            result.add(newCookie("did", DeviceIds.getDeviceId(AppContextHolder.getAppContext()), domain));
            result.add(newCookie("language", getHeaders(), domain));
            result.add(newCookie("sys", UrlEncodedDeviceInfo.encodedDisplay(), domain));
            result.add(newCookie("appver", UrlEncodedDeviceInfo.encodedAppVersion(), domain));
            result.add(newCookie("mod", UrlEncodedDeviceInfo.encodedModel(), domain));
            return result;
        }
    }
}
