/*
 * Groups optional level, beauty-data and filter-group settings, and each field defaults to null
 * when it is absent.
 */
package com.kuaishou.magicengine.module.beauty.item.data

data class BeautyConfig(
    var beautyLevelDataItem: BeautyLevelDataItemConfig? = null,
    var beautyData: BeautyDataConfig? = null,
    var filterGroupInfoList: List<FilterGroupInfoConfig>? = null
)
