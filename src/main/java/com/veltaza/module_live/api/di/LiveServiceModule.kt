/*
 * Provides one LiveService per singleton component, created by Retrofit.create from the injected
 * Retrofit, so Hilt can inject it wherever LiveService is requested.
 */
package com.veltaza.module_live.api.di

import com.veltaza.module_live.api.LiveService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object LiveServiceModule {

    @Provides
    @Singleton
    fun provideLiveService(retrofit: Retrofit): LiveService {
        return retrofit.create(LiveService::class.java)
    }
}
