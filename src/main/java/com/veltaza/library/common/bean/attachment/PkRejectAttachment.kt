/*
 * Holds the fields of a PK reject as a data class: one member's fields, then a matching set
 * prefixed inv.
 */
package com.veltaza.library.common.bean.attachment

/**
 * Only memberId and invMemberId are non-null; they default to empty strings, and every other field
 * defaults to null.
 */
data class PkRejectAttachment(
    var pkLogId: String? = null,
    var roomId: String? = null,
    var chatRoomId: String? = null,
    var memberId: String = "",
    var nickName: String? = null,
    var mrAvatar: String? = null,
    var invChatRoomId: String? = null,
    var invRoomId: String? = null,
    var invMemberId: String = "",
    var invNickName: String? = null,
    var invMrAvatar: String? = null


)
