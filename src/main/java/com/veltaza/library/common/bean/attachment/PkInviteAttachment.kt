/*
 * Holds a PK invite in one mutable data class: member id, avatar, nickname, PK log id and invited
 * room id.
 */
package com.veltaza.library.common.bean.attachment

data class PkInviteAttachment(
    var memberId: String = "",
    var mrAvatar: String? = null,
    var nickName: String? = null,
    var pkLogId: String? = null,
    var invRoomId: String = ""
)
