/*
 * Immutable holder of four required, non-null strings, compared by value across all four.
 */
package com.veltaza.library.common.bean.attachment

data class ShortVideoAttachment(
    val mainTitle: String,

    val imgUrl: String,

    val imID: String,

    val subTitle: String

)
