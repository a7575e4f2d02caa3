/*
 * One page of stickers, where Gson fills stickerInfos from either the magicFaceMaterials or the
 * stickerInfos JSON key.
 */
package com.kwai.magic.platform.android.resource.sticker

import com.google.gson.annotations.SerializedName
import com.kwai.magic.platform.android.resource.model.IModel

data class StickerFeeds(
        @SerializedName(value = "magicFaceMaterials", alternate = arrayOf("stickerInfos"))
        val stickerInfos: List<StickerInfo>?,
        val hasNextPage: Boolean,
) : IModel
