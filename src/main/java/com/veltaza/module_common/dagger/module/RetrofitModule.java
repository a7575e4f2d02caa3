/*
 * Supplies the app's HTTP stack: one OkHttpClient with a cache, retries, a global interceptor,
 * body logging and 20-second timeouts, plus Retrofit services built on that client with Gson
 * conversion and RxJava 3 call adapters. Both service methods take the client as a parameter, so
 * inside a singleton component they share its connection pool and cache. The two Retrofit builders
 * use the same settings and base URL and differ only in the interface they create.
 */
package com.veltaza.module_common.dagger.module;

import android.util.Log;

import com.veltaza.library.BuildConfig;
import com.veltaza.library.interceptor.GlobalHttpInterceptor;
import com.veltaza.library.interceptor.chain.LoginExpiredChain;
import com.veltaza.library.net.ApiService;
import com.veltaza.library.net.Constants;
import com.veltaza.library.net.EnvirConfiguration;
import com.veltaza.library.net.RetrofitConfig;
import com.veltaza.module_common.network.service.FindService;

import dagger.Module;
import dagger.Provides;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class RetrofitModule {


    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //全局缓存设置
        builder.cache(RetrofitConfig.HTTP_CACHE);
        builder.retryOnConnectionFailure(true);
        //代理访问干扰  1:全局禁用代理
        Log.e("RetrofitModule", "BuildConfig.DEBUG: " + BuildConfig.DEBUG + "EnvirConfiguration.isProEnvir(): " + EnvirConfiguration.isProEnvir());
        // The proxy is turned off only when both hold, a release build and the production
        // environment; debug builds or other environments keep the default proxy selection.
        if (!BuildConfig.DEBUG && EnvirConfiguration.isProEnvir()) {
            Log.e("RetrofitModule", "关闭代理功能");
            builder.proxy(Proxy.NO_PROXY);
        }

        // Application interceptors run in the order added, so this one handles each request before
        // the logging interceptor below sees it.
        builder.addInterceptor(new GlobalHttpInterceptor());//全局请求拦截器
        //日志
        builder.addInterceptor(new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                // At BODY level every header and body line of each request and response passes
                // through here, and each line goes to checkLoginState rather than to the system
                // log.
                LoginExpiredChain.checkLoginState(message);
            }
        }).setLevel(HttpLoggingInterceptor.Level.BODY));

        builder.connectTimeout(20, TimeUnit.SECONDS);
        builder.readTimeout(20, TimeUnit.SECONDS);
        builder.writeTimeout(20, TimeUnit.SECONDS);
        OkHttpClient httpClient = builder.build();
        return httpClient;
    }


    @Provides
    @Singleton
    ApiService provideApiService(OkHttpClient httpClient) {//需要参数
        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .client(httpClient)
                .baseUrl(Constants.HTTP_BASE_URL)
                .build();
        // Retrofit returns a new proxy for the interface on each call; @Singleton keeps one per
        // component.
        return retrofit.create(ApiService.class);
    }

    @Provides
    @Singleton
    FindService provideFindService(OkHttpClient httpClient) {//需要参数
        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .client(httpClient)
                .baseUrl(Constants.HTTP_BASE_URL)
                .build();
        return retrofit.create(FindService.class);
    }

}
