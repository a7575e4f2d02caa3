package com.kuaishou.magicengine.module.beauty.item.data

import com.kwai.magic.platform.android.resource.model.BaseEntity
import com.kwai.magic.platform.android.resource.model.ValueRange

/**
 * 瘦身信息数据
 */
data class SlimmingInfo(
        val name: String,
        val type: String,
        val modeKey: String,
        val valueRange: ValueRange,
        val suitable: Int,
        val image: String
) : BaseEntity()
