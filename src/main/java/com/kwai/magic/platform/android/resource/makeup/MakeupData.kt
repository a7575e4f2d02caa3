/*
 * Groups a makeup update into deleted ids, updated materials and category groups, each null by
 * default.
 */
package com.kwai.magic.platform.android.resource.makeup

import com.kwai.magic.platform.android.resource.model.UpdateMaterial

data class MakeupData(
    val deletedIds: List<String>? = null,
    val updateIds: List<UpdateMaterial>? = null,
    val groups: List<MakeupCategoryInfo>? = null
)
