/*
 * Optional group name and sort position, each defaulting to null.
 */
package com.veltaza.module_common.bean

data class MemberJoinGroupDTO(
    val groupName: String? = null,
    val groupSort: Int? = null
)
