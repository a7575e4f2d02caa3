/*
 * Ban-notice payload holding one optional reason, which is null unless given.
 */
package com.veltaza.library.common.bean.attachment

data class DisableChannelAttachment(
    //封禁原因
    var violationReason: String? = null
)
