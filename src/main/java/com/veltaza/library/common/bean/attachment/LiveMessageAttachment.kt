package com.veltaza.library.common.bean.attachment

/**
 * A live-room system message; msg is the text shown in the room's message list.
 */
data class LiveMessageAttachment(
    var msg: String? = null
)
