/*
 * Holds four strings, where only subTitle may be null, plus shopLevel, which defaults to 0 when
 * omitted.
 */
package com.veltaza.library.common.bean.attachment

data class StoreAttachment(
    val mainTitle: String,
    val imgUrl: String,
    val imID: String,
    val subTitle: String?,
    val shopLevel: Int = 0
)
