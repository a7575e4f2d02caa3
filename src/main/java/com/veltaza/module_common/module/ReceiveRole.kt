/*
 * Holds one receiver role whose mutable isSelect flag starts false.
 */
package com.veltaza.module_common.module

data class ReceiveRole(
    val receiveRoleId: String,
    val receiveRoleName: String,
    var isSelect: Boolean = false,
)
