/*
 * Wraps a nullable list of makeup categories in a single data object.
 */
package com.kwai.magic.platform.android.resource.makeup

data class MakeupCategoryInfoList(
    val cateInfoList: List<MakeupCategoryInfo>?
)
