/*
 * Like BeautyData, but holds BeautyDeformConfig entries in a nullable list that defaults to null.
 */
package com.kuaishou.magicengine.module.beauty.item.data

data class BeautyDataConfig(
    var beautyDeform: List<BeautyDeformConfig>? = null
)
