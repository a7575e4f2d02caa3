/*
 * Hands out Retrofit implementations of API interfaces, all built on one Retrofit instance whose
 * client is a ResourceApiClient running on the background scheduler.
 */
package com.kwai.magic.platform.android.resource.config

import app.network.client.RetrofitFactory
import com.kwai.magic.platform.android.network.utils.RxSchedulers
import com.kwai.magic.platform.android.resource.network.ResourceApiClient
import retrofit2.Retrofit
import java.util.LinkedHashMap

object ServiceProvider {

    private val serviceCache: MutableMap<Class<*>, Any> = LinkedHashMap()

    fun <T> getService(service: Class<T>): T {
        var impl: Any? = serviceCache[service]

        if (impl != null) {
            return impl as T
        }

        // On a cache miss the proxy is created once and stored by its Class, so later lookups for
        // the same interface return that same object.
        impl = retrofit.create(service)!!
        serviceCache[service] = impl
        return impl as T
    }

    private val retrofit: Retrofit =
        RetrofitFactory.createRetrofit(ResourceApiClient(RxSchedulers.getBackgroundScheduler()))
}
