/*
 * Describes one makeup material through its icon, name, default intensity, value range and mode
 * key, and extends BaseEntity.
 */
package com.kwai.magic.platform.android.resource.makeup

import com.kwai.magic.platform.android.resource.model.BaseEntity
import com.kwai.magic.platform.android.resource.model.ValueRange

data class MakeupMaterial(
    var icon: String,
    var name: String,
    var defaultIntensity: Int,
    var valueRange: ValueRange,
    var modeKey: String
) : BaseEntity()
