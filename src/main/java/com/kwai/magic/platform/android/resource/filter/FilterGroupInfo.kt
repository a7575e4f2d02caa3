/*
 * Names one filter group by name and id and lists its filters.
 */
package com.kwai.magic.platform.android.resource.filter

data class FilterGroupInfo(
    var name: String? = null,
    var id: String? = null,
    var filterMaterials: List<FilterInfo>? = null
)
