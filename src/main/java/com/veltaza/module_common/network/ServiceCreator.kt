/*
 * Builds Retrofit service proxies over OkHttp, and separately merges cookie strings. Each
 * create(service) call runs the private create(), which builds a new OkHttpClient with 20-second
 * timeouts. In non-debug production builds it forces direct connections, then adds the global
 * interceptor. RetrofitBuild wraps the client with the base URL and a Gson converter.
 */
package com.veltaza.module_common.network

import com.veltaza.library.BuildConfig
import com.veltaza.library.interceptor.GlobalHttpInterceptor
import com.veltaza.library.net.Constants
import com.veltaza.library.net.EnvirConfiguration
import java.net.Proxy
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ServiceCreator {

    private const val SET_COOKIE_KEY = "set-cookie"
    private const val COOKIE_NAME = "Cookie"

    private const val SAVE_USER_LOGIN_KEY = "user/login"
    private val READ_TIMEOUT = 10L
    private val CONNECT_TIMEOUT = 30L

    private fun create(): Retrofit {

        val httpLog = HttpLoggingInterceptor()
        httpLog.level = HttpLoggingInterceptor.Level.BODY
        val okHttpCliBuilder =
            OkHttpClient().newBuilder()
        okHttpCliBuilder.connectTimeout(20, TimeUnit.SECONDS)
        okHttpCliBuilder.readTimeout(20, TimeUnit.SECONDS)
        okHttpCliBuilder.writeTimeout(20, TimeUnit.SECONDS)
        //非调试模式的生产环境禁止代理
        if (!BuildConfig.DEBUG && EnvirConfiguration.isProEnvir()) {
            okHttpCliBuilder.proxy(Proxy.NO_PROXY)
        }
        okHttpCliBuilder.addInterceptor(GlobalHttpInterceptor())
        return RetrofitBuild(Constants.HTTP_BASE_URL, okHttpCliBuilder.build(),GsonConverterFactory.create()).retrofit
    }


    /**
     * 对cookies 去重，然后生成最终的cookie
     * @param cookies MutableList<String>
     * @return String
     */
    fun encodeCookie(cookies: MutableList<String>): String {
        val sb = StringBuilder()
        val set = HashSet<String>()
        // Each cookie string is split on ';' with trailing empty pieces dropped, and every piece
        // goes into the set, so exact duplicates collapse; pieces are compared as-is, without
        // trimming spaces.
        cookies
            .map { cookie ->
                val arr=cookie.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                return@map arr
            }
            .forEach { cookie ->
                cookie.filterNot { set.contains(it) }.forEach { set.add(it) }
            }
        // HashSet iteration order is unspecified, so pieces may come out in a different order than
        // given.
        val ite = set.iterator()
        while (ite.hasNext()) {
            val cookie = ite.next()
            sb.append(cookie).append(";")
        }
        val last = sb.lastIndexOf(";")
        // Each piece was followed by ';', so the final one is dropped; e.g. ["a=1;b=2",
        // "b=2;c=3;"] gives "a=1;b=2;c=3" in set order.
        if (sb.length - 1 == last) {
            sb.deleteCharAt(last)
        }
        return sb.toString()
    }

    class RetrofitBuild(url: String, client: OkHttpClient,gsonFactory: GsonConverterFactory) {

        val retrofit:Retrofit
        init {
            retrofit = Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .addConverterFactory(gsonFactory)
                .build()
        }


    }

    /**
     * A fresh client and Retrofit instance are built on every call; nothing is cached.
     */
    fun<T> create(service:Class<T> ):T{
        return create().create(service)
    }
}
