/*
 * Filter group settings: id, selected flag and material configs, all nullable and defaulting to
 * null, so it can be built empty.
 */
package com.kuaishou.magicengine.module.beauty.item.data

data class FilterGroupInfoConfig(
        var filterMaterials: MutableList<FilterMaterialConfig>? = null,
        var id: String? = null,
        var selected: Boolean? = null
)
