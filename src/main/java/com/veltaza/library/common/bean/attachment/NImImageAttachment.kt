/*
 * Wraps a single message ID string as an immutable value.
 */
package com.veltaza.library.common.bean.attachment

data class NImImageAttachment(
        val nimMsgId: String
)
