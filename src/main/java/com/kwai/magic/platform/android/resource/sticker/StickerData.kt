/*
 * Carries sticker channel groups, deleted ids and update entries, and each list is nullable and
 * defaults to null.
 */
package com.kwai.magic.platform.android.resource.sticker

import com.kwai.magic.platform.android.resource.model.IModel

data class StickerData(
        val groups: List<StickerChannel>? = null,
        val deletedIds: List<String>? = null,
        val updateIds: List<StickerUpdateMaterial>? = null
) : IModel
