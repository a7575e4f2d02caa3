/*
 * Holds one sticker channel's id, name, Chinese name and English name.
 */
package com.kwai.magic.platform.android.resource.sticker

import com.kwai.magic.platform.android.resource.model.IModel

data class StickerChannel(
        val id: String,
        val name: String,
        val chineseName: String,
        val englishName: String,
) : IModel
