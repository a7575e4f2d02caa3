/*
 * Immutable list of Item entries paired with a package name and integer version.
 */
package com.veltaza.module_common.view.web.bean

data class WebSourcesBean(
    val items: List<Item>,
    val packageName: String,
    val version: Int
)
