/*
 * Optional friend, group and seller identifiers plus type, all defaulting to null.
 */
package com.veltaza.module_common.bean

data class NoDisturbingDTO(
    val friendAccid: String? = null,
    val groupTid: String? = null,
    val sellerAccid: String? = null,
    val type: Int? = null
)
