/*
 * Pairs an id with a replaceable list of receiver roles.
 */
package com.veltaza.module_common.module

data class RedEnvelopesBean(
    val id: String,
    var receiveRoleList: List<ReceiveRole>,
)
