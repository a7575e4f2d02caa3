/*
 * Per-material id, intensity and selection, all nullable and defaulting to null.
 */
package com.kuaishou.magicengine.module.beauty.item.data

data class FilterMaterialConfig(
        var id: String? = null,
        var intensity: Int? = null,
        var selectedItem: Boolean? = null
)
