/*
 * Read-only main title, image URL and imID, compared by value as a data class.
 */
package com.veltaza.library.common.bean.attachment

data class DynamicAttachment(

    val mainTitle:String,
    val imgUrl:String,
    val imID:String
)
