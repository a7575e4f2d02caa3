/*
 * Immutable share request carrying an integer type, title, description, link and image url.
 */
package com.veltaza.module_common.view.web.bean

data class ShareToWXBean(
    val type: Int,
    val title: String,
    val describe: String,
    val link: String,
    val imgUrl: String
)
