/*
 * Immutable record of twelve string and flag fields, with equality and hashing over all of them.
 */
package com.veltaza.library.common.bean.attachment

/**
 * Only sender2 and message2 accept null.
 */
data class MultiRetweetAttachment(
        val msgID: String,
        val sessionID: String,
        val sessionName: String,
        val url: String,
        val md5: String,
        val compressed: Boolean,
        val encrypted: Boolean,
        val password: String,
        val sender1: String,
        val message1: String,
        val sender2: String?,
        val message2: String?
) {
}
