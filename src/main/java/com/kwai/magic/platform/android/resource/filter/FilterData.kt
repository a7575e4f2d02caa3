/*
 * Carries a filter sync result: deleted ids, updated materials and the filter groups.
 */
package com.kwai.magic.platform.android.resource.filter

import com.kwai.magic.platform.android.resource.model.UpdateMaterial

data class FilterData(
    val deletedIds: List<String>? = null,
    val updateIds: List<UpdateMaterial>? = null,
    val groups: List<FilterGroupInfo>? = null
)
