package com.veltaza.library.net;

import com.veltaza.library.interceptor.GlobalHttpInterceptor;
import com.veltaza.library.interceptor.chain.LoginExpiredChain;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds a module's Retrofit service against a base URL (Constants.HTTP_BASE_URL), all services
 * sharing one client that carries the app's request headers and, as the HttpHelper client
 * (RetrofitModule) does, hands each reply to LoginExpiredChain through its logger.
 */
public final class ApiServiceFactory {

    private static OkHttpClient client;

    private ApiServiceFactory() {
    }

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .addInterceptor(new GlobalHttpInterceptor())
                    .addInterceptor(new HttpLoggingInterceptor(LoginExpiredChain::checkLoginState)
                            .setLevel(HttpLoggingInterceptor.Level.BODY))
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    public static <T> T createAPIService(String baseUrl, Class<T> service) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
                .create(service);
    }
}
