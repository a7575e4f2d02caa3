/*
 * Hilt entry point in the singleton component. It lets code that is not injected by Hilt fetch the
 * app-wide Retrofit and EMChatManagerRepository through EntryPoints.
 */
package com.veltaza.library.gm

import com.selrilio.ease_im_kit.common.repositories.EMChatManagerRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@EntryPoint
@InstallIn(SingletonComponent::class)
internal interface ExampleContentProviderEntryPoint {
    fun analyticsService(): Retrofit

    fun analyticsEMChatManagerRepository(): EMChatManagerRepository
}
