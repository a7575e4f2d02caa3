/*
 * Describes one filter: display fields, default intensity with its allowed range, picture URL and
 * image details, plus the BaseEntity fields.
 */
package com.kwai.magic.platform.android.resource.filter

import com.kwai.magic.platform.android.resource.model.BaseEntity
import com.kwai.magic.platform.android.resource.model.ValueRange

data class FilterInfo(
    var icon: String?,
    var name: String?,
    var cateName: String?,
    var defaultIntensity: Int,
    var valueRange: ValueRange,
    var picResourceUrl: String?,
    var dimension: Int?,
    var imageType: Int?
) : BaseEntity()
