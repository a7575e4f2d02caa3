/*
 * Wraps a required, non-null list of BeautyDeformInfo entries.
 */
package com.kuaishou.magicengine.module.beauty.item.data

data class BeautyData(
    val beautyDeform: List<BeautyDeformInfo>
)
