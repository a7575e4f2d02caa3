/*
 * Pairs a sticker with an Int update strategy, and Gson reads the sticker from magicFaceMaterial
 * or stickerInfos.
 */
package com.kwai.magic.platform.android.resource.sticker

import com.google.gson.annotations.SerializedName
import com.kwai.magic.platform.android.resource.model.IModel

data class StickerUpdateMaterial(
    @SerializedName(value = "magicFaceMaterial", alternate = arrayOf("stickerInfos"))
    val stickerInfo: StickerInfo,
    // 更新策略
    val updateStrategy: Int
) : IModel
