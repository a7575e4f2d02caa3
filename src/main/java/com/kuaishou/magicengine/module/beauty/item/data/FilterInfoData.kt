/*
 * A single filter entry built on BaseEntity, holding display fields, a value range and a
 * dimension. Intensity, defaultIntensity and selectedItem are its only reassignable properties.
 */
package com.kuaishou.magicengine.module.beauty.item.data

import com.kwai.magic.platform.android.resource.model.BaseEntity
import com.kwai.magic.platform.android.resource.model.ValueRange

data class FilterInfoData(
        val cateName: String,
        var intensity: Int,
        var defaultIntensity: Int,
        val dimension: Int,
        val icon: String,
        val imageType: Int,
        val name: String,
        var selectedItem: Boolean,
        val picResourceUrl: String,
        val valueRange: ValueRange,
) : BaseEntity()
