/*
 * Holds one slimming entry: a name, a mode key, its ValueRange and the Int suitable.
 */
package com.kwai.magic.platform.android.resource.slimming

import com.kwai.magic.platform.android.resource.model.BaseEntity
import com.kwai.magic.platform.android.resource.model.ValueRange

data class SlimmingInfo(
    val name: String,
    val modeKey: String,
    val valueRange: ValueRange,
    val suitable: Int,
) : BaseEntity()
