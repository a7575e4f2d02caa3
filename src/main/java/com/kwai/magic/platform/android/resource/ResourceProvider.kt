/*
 * Declares access to the five typed resource repositories and keeps two lazily created
 * process-wide providers, a ResourceProviderImpl and a MockResourceProvider. Both are built from
 * the application context, and creation runs under a lock on the interface's class.
 */
package com.kwai.magic.platform.android.resource

import android.app.Application
import android.content.Context
import com.kwai.magic.platform.android.resource.repository.BeautyRepository
import com.kwai.magic.platform.android.resource.repository.FilterRepository
import com.kwai.magic.platform.android.resource.repository.MakeupRepository
import com.kwai.magic.platform.android.resource.repository.SlimmingRepository
import com.kwai.magic.platform.android.resource.repository.StickerRepository

interface ResourceProvider {
    fun getStickerRepository(): StickerRepository

    fun getFilterRepository(): FilterRepository

    fun getMakeupRepository(): MakeupRepository

    fun getBeautyRepository(): BeautyRepository

    fun getSlimmingRepository(): SlimmingRepository

    companion object {

        private var defaultProvider: ResourceProvider? = null

        fun getDefaultProvider(context: Context): ResourceProvider {
            // Both getters lock the same class object, and the null check and creation happen
            // inside the lock, so concurrent first calls build only one instance.
            synchronized(ResourceProvider::class) {
                if (defaultProvider == null) {
                    defaultProvider = ResourceProviderImpl(context.applicationContext as Application)
                }
                return defaultProvider!!
            }
        }


        /**
         * Cached apart from defaultProvider, so asking for the mock never replaces the real
         * provider, and both can live at once.
         */
        private var mockProvider: ResourceProvider? = null

        fun getMockProvider(context: Context): ResourceProvider {
            synchronized(ResourceProvider::class) {
                if (mockProvider == null) {
                    mockProvider = MockResourceProvider(context.applicationContext as Application)
                }
                return mockProvider!!
            }
        }
    }
}
