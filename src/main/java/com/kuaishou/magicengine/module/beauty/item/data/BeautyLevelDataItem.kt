package com.kuaishou.magicengine.module.beauty.item.data

/**
 * 美颜等级参数
 */
data class BeautyLevelDataItem(
    val beautyDeform: List<BeautyDeformInfo>,
    val image: String,
    val name: String,
    val type: Int,
    var selected: Boolean
)
