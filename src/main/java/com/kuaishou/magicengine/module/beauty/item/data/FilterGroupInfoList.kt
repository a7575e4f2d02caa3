/*
 * A filter group with a non-null id, name and material list; selected is its only reassignable
 * property.
 */
package com.kuaishou.magicengine.module.beauty.item.data

data class FilterGroupInfoList(
        val filterMaterials: MutableList<FilterInfoData>,
        val id: String,
        val name: String,
        var selected: Boolean
) {
}
