/*
 * Mutable holder for one member's id, nickname and avatar; only memberId is non-null.
 */
package com.veltaza.library.common.bean.attachment

data class PkCancelInviteAttachment(
		var memberId: String = "",
		var nickName: String? = null,
		var mrAvatar: String? = null
)
