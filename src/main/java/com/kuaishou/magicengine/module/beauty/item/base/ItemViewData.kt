/*
 * Wraps a list of ItemViewInfo entries as one data value.
 */
package com.kuaishou.magicengine.module.beauty.item.base

data class ItemViewData(
    val data: List<ItemViewInfo>
)
