/*
 * Dagger module that provides the chat repository; the singleton scope means one instance is
 * created and shared.
 */
package com.selrilio.ease_im_kit.common.di

import com.selrilio.ease_im_kit.common.repositories.EMChatManagerRepository

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object EaseModule {

    @Singleton
    @Provides
    fun provideLoginRepository(): EMChatManagerRepository {
        return EMChatManagerRepository()
    }
}
