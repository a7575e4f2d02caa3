/*
 * Wraps a read-only list of StickerDataItem entries in one stickerData property.
 */
package com.kuaishou.magicengine.module.beauty.item.data

data class StickerData(
        val stickerData: List<StickerDataItem>
) {
}
