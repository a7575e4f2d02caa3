/*
 * Pairs a message with its MessageStatus; the other fields have defaults, so callers pass only the
 * ones that apply.
 */
package com.selrilio.ease_im_kit.common.event

import com.hyphenate.chat.EMMessage

data class MessageStatusEvent(
    val message: EMMessage,
    val msgStatus: MessageStatus,
    val progress: Int = 0,
    val status: String? = null,
    val code: Int = -1,
    val error: String = ""
)
