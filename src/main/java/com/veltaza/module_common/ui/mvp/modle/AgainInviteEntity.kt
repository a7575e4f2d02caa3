/*
 * Wraps a single mutable pkLogId string in a data class.
 */
package com.veltaza.module_common.ui.mvp.modle

data class AgainInviteEntity(
    var pkLogId: String
)
