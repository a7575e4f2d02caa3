/*
 * Swaps in mock repositories for the resource types by overriding the factory method that every
 * inherited getter of ResourceProviderImpl calls, so each getXxxRepository on this provider
 * returns a mock object.
 */
package com.kwai.magic.platform.android.resource

import android.app.Application
import com.kwai.magic.platform.android.resource.repository.mock.MockBeautyRepository
import com.kwai.magic.platform.android.resource.repository.mock.MockFilterRepository
import com.kwai.magic.platform.android.resource.repository.mock.MockMakeupRepository
import com.kwai.magic.platform.android.resource.repository.mock.MockSlimmingRepository
import com.kwai.magic.platform.android.resource.repository.mock.MockStickerRepository

class MockResourceProvider(app: Application) : ResourceProviderImpl(app) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ResourceRepository?> createRepository(type: FMResourceType): T {
        val r = when(type) {
            FMResourceType.STICKER -> MockStickerRepository()
            FMResourceType.FILTER -> MockFilterRepository()
            FMResourceType.MAKEUP -> MockMakeupRepository()
            FMResourceType.BEAUTY -> MockBeautyRepository()
            FMResourceType.SLIMMING -> MockSlimmingRepository()
            // AI_MODEL has no mock here and throws UnsupportedOperationException, though none of
            // the inherited getters requests that type.
            FMResourceType.AI_MODEL -> throw UnsupportedOperationException()
        }
        // The cast is unchecked because T is erased, so a mismatched T fails with
        // ClassCastException where the caller uses the result.
        return r as T
    }
}
