package com.kuaishou.magicengine.module.beauty.item.data

import com.kwai.magic.platform.android.resource.model.BaseEntity

/**
 * One sticker of the sticker panel: its name and icon, whether it is the chosen one, and (from
 * BaseEntity) its materialId, zip URL, MD5 and download status. The icon "edit_beauty_empty" marks
 * the "no sticker" entry.
 */
data class StickerDataItem(
    val name: String,
    val icon: String,
    var selectedItem: Boolean
) : BaseEntity()
