/*
 * Pairs the modeKey and suitable fields that BeautyDeformInfo also carries, both nullable and null
 * by default.
 */
package com.kuaishou.magicengine.module.beauty.item.data

data class BeautyDeformConfig(
    var modeKey: String? = null,
    var suitable: Int? = null
)
