/*
 * Holds two mirrored sets of fields: unprefixed ones for one party, inv-prefixed ones for the
 * other.
 */
package com.veltaza.library.common.bean.attachment

/**
 * Only the two member ids are non-null, defaulting to empty strings; the other thirteen properties
 * default to null.
 */
data class PkAgreeAttachment(
		var pkLogId: String? = null,
		var roomId: String? = null,
		var chatRoomId: String? = null,
		var memberId: String = "",//邀请人
		var nickName: String? = null,
		var mrAvatar: String? = null,
		var invChatRoomId: String? = null,
		var invRoomId: String? = null,
		var invMemberId: String = "",//被邀请人
		var invNickName: String? = null,
		var invMrAvatar: String? = null,
		var cid: String? = null,
		var rtmpPullUrl: String? = null,
		var invCid: String? = null,
		var invRtmpPullUrl: String? = null
)
