/*
 * Immutable entry describing one file by package, mime type, local path, remote url and version.
 */
package com.veltaza.module_common.view.web.bean

data class Item(
    val mimeType: String,
    val packageName: String,
    val path: String,
    val remoteUrl: String,
    val version: Int
)
