/*
 * Provides the app-wide Retrofit instance to Dagger as a singleton, built on the injected
 * OkHttpClient and the environment-dependent base URL from Constants. Response bodies go to
 * ResponseConverterFactory first and to Gson second, and calls can return RxJava 3 types.
 */
package com.veltaza.library.gm

import com.veltaza.library.net.Constants
import com.veltaza.library.net.ResponseConverterFactory
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
object RetrofitModule {
    /**
     * 通用网络请求
     */
    @Provides
    @Singleton
    fun provideBaseRetrofit(okHttpClient: OkHttpClient): Retrofit {
        // Retrofit tries converter factories in the order they are added, so
        // ResponseConverterFactory gets the first chance at each type and Gson handles the rest.
        return Retrofit.Builder()
            .baseUrl(Constants.HTTP_BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(ResponseConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
    }
}
