/*
 * Holds one immutable resource entry: numeric id, url, value and creation-date text.
 */
package com.veltaza.module_common.view.web.bean

data class CDNResourceConfig(
    val createDate: String,
    val id: Int,
    val url: String,
    val value: String
)
