/*
 * Wraps the filter groups, each holding its filters, as a nullable list.
 */
package com.kwai.magic.platform.android.resource.filter

data class FilterCategoryInfoList(
    var cateInfoList: List<FilterGroupInfo>? = null,
)
