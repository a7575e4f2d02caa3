/*
 * Like BeautyLevelDataItem, but keeps only a name and a BeautyDeformConfig list, both nullable.
 */
package com.kuaishou.magicengine.module.beauty.item.data

data class BeautyLevelDataItemConfig(
    var beautyDeform: List<BeautyDeformConfig>? = null,
    var name: String? = null
)
