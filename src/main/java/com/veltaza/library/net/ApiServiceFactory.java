package com.veltaza.library.net;

import com.veltaza.library.interceptor.GlobalHttpInterceptor;
import com.veltaza.library.interceptor.chain.LoginExpiredChain;

import java.util.concurrent.TimeUnit;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Invocation;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Streaming;

/**
 * Builds a module's Retrofit service against a base URL (Constants.HTTP_BASE_URL), all services
 * sharing one client that carries the app's request headers and, as the HttpHelper client
 * (RetrofitModule) does, hands each reply to LoginExpiredChain through its logger. The logger reads
 * a whole body into memory, so files go around it: a @Streaming download unlogged, a multipart
 * upload with only its reply handed to LoginExpiredChain.
 */
public final class ApiServiceFactory {

    private static OkHttpClient client;

    private ApiServiceFactory() {
    }

    private static synchronized OkHttpClient client() {
        if (client == null) {
            HttpLoggingInterceptor logger = new HttpLoggingInterceptor(LoginExpiredChain::checkLoginState)
                    .setLevel(HttpLoggingInterceptor.Level.BODY);
            client = new OkHttpClient.Builder()
                    .addInterceptor(new GlobalHttpInterceptor())
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        Invocation call = request.tag(Invocation.class);
                        if (call != null && call.method().isAnnotationPresent(Streaming.class)) return chain.proceed(request);
                        if (!(request.body() instanceof MultipartBody)) return logger.intercept(chain);
                        Response response = chain.proceed(request);
                        LoginExpiredChain.checkLoginState(response.peekBody(Long.MAX_VALUE).string());
                        return response;
                    })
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
