/*
 * Serializable pairing of a group id with an optional mutable user list.
 */
package com.veltaza.library.common.bean

import java.io.Serializable

data class SelectOption(
    val groupId: String,
    var userList: MutableList<String>? = null
) : Serializable
