/*
 * Maps each resource type to a concrete repository. Every public getter forwards a fixed
 * FMResourceType to createRepository, which builds a fresh instance per call and casts it to the
 * type the getter declares. Nothing is cached, so repeated getter calls return distinct repository
 * objects. Subclasses such as the mock provider override createRepository to change the
 * implementations while reusing these getters.
 */
package com.kwai.magic.platform.android.resource

import android.app.Application
import com.kwai.magic.platform.android.resource.ai.AIModelManager
import com.kwai.magic.platform.android.resource.repository.BeautyRepository
import com.kwai.magic.platform.android.resource.repository.DefaultBeautyRepository
import com.kwai.magic.platform.android.resource.repository.DefaultSlimmingRepository
import com.kwai.magic.platform.android.resource.repository.FilterRepository
import com.kwai.magic.platform.android.resource.repository.FilterRepositoryImpl
import com.kwai.magic.platform.android.resource.repository.MakeupRepository
import com.kwai.magic.platform.android.resource.repository.MakeupRepositoryImpl
import com.kwai.magic.platform.android.resource.repository.SlimmingRepository
import com.kwai.magic.platform.android.resource.repository.StickerRepository
import com.kwai.magic.platform.android.resource.repository.StickerRepositoryImpl

/**
 * 资源提供实现
 *
 * @param app [Application]
 */
open class ResourceProviderImpl(app: Application) : ResourceProvider {
    override fun getStickerRepository(): StickerRepository =
        createRepository(FMResourceType.STICKER)

    override fun getFilterRepository(): FilterRepository =
        createRepository(FMResourceType.FILTER)

    override fun getMakeupRepository(): MakeupRepository =
        createRepository(FMResourceType.MAKEUP)

    override fun getBeautyRepository(): BeautyRepository =
        createRepository(FMResourceType.BEAUTY)

    override fun getSlimmingRepository(): SlimmingRepository =
        createRepository(FMResourceType.SLIMMING)

    /**
     * T is inferred from the caller's expected type; the cast is unchecked, so pairing a type with
     * the wrong T shows up as ClassCastException at the caller, not here.
     */
    @Suppress("UNCHECKED_CAST")
    protected open fun <T : ResourceRepository?> createRepository(type: FMResourceType): T {
        // The when has no else branch, so adding a new FMResourceType value stops this from
        // compiling until a branch is added, here and in MockResourceProvider.
        val repository = when (type) {
            FMResourceType.STICKER -> {
                StickerRepositoryImpl()
            }

            FMResourceType.FILTER -> {
                FilterRepositoryImpl()
            }

            FMResourceType.MAKEUP -> {
                MakeupRepositoryImpl()
            }

            FMResourceType.BEAUTY -> {
                DefaultBeautyRepository()
            }

            FMResourceType.SLIMMING -> {
                DefaultSlimmingRepository()
            }

            // No getter in this class asks for AI_MODEL, so this branch is only reached by calling
            // createRepository directly, for example from a subclass.
            FMResourceType.AI_MODEL -> {
                AIModelManager()
            }
        }
        return repository as T
    }
}
