/*
 * Holds one list entry; only constructor fields take part in equality, so iconSize and used don't.
 */
package com.kuaishou.magicengine.module.beauty.item.base

import com.kwai.magic.platform.android.resource.model.BaseEntity

data class ItemViewInfo(
    val name: String,
    val image: String,
    var loadState: LoadState = LoadState.Loaded,
    val type: Int? = 1
) : BaseEntity() {
    /**
     * 0 means the view holder uses its 35dp default size.
     */
    var iconSize = 0
    var used = false
}
