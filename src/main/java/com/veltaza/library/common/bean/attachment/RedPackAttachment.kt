/*
 * Immutable red packet payload with its text, id and three integer code fields.
 */
package com.veltaza.library.common.bean.attachment

data class RedPackAttachment(
    val content: String,
    val redPacketCoinType: Int,
    val redPacketId: String,
    val redPacketStatus: Int,
    val redPacketType: Int
) {
}
