/*
 * Adds VodCommentService to the singleton Hilt graph, built by the injected Retrofit; @Singleton
 * keeps one instance, which the entry point also returns.
 */
package com.veltaza.module_live.api

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object VodCommentServiceModule {

    @Provides
    @Singleton
    fun provideVodCommentService(retrofit: Retrofit): VodCommentService {
        return retrofit.create(VodCommentService::class.java)
    }
}
