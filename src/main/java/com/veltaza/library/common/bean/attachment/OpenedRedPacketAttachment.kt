/*
 * Immutable record of eight non-null string fields.
 */
package com.veltaza.library.common.bean.attachment

/**
 * isGetDone is a String, not a Boolean.
 */
data class OpenedRedPacketAttachment(
        val redPacketId: String,
        val sendPacketId: String,
        val sendPacketAccid: String,
        val sendPacketName: String
        , val openPacketId: String,
        val openPacketAccid: String,
        val openPacketName: String,
        val isGetDone: String
) {
    /**
     * Overrides the generated toString and wraps each value in single quotes, while equals and
     * hashCode stay generated.
     */
    override fun toString(): String {
        return "OpenedRedPacketAttachment(redPacketId='$redPacketId', sendPacketId='$sendPacketId', sendPacketAccid='$sendPacketAccid', sendPacketName='$sendPacketName', openPacketId='$openPacketId', openPacketAccid='$openPacketAccid', openPacketName='$openPacketName', isGetDone='$isGetDone')"
    }
}
