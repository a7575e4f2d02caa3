/*
 * Describes one deform item by its name, type, key, image and value range, together with its
 * current suitable, default and selected state.
 */
package com.kuaishou.magicengine.module.beauty.item.data

import com.kwai.magic.platform.android.resource.model.BaseEntity
import com.kwai.magic.platform.android.resource.model.ValueRange

/**
 * Only suitable, default and selectedItem are var, so only these can change in place, and
 * isBeautyType is true only for type 0.
 */
data class BeautyDeformInfo(
    val name: String,
    val type: Int,
    val modeKey: String,
    val image: String,
    val valueRange: ValueRange,
    var suitable: Int,
    var default: Int,
    var selectedItem: Boolean
) : BaseEntity() {
    /**
     * 是否是美颜类型
     */
    fun isBeautyType(): Boolean = type == 0
}
