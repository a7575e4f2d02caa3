package com.hyphenate.easecallkit.net.model

/**
 * 邀请进群
 */
data class GroupChatInviteDTO(
    val groupId: String? = null, // 群id
    val groupChatId: String? = null, // 群座机
    val invMemberIds: List<String>? = null // 邀请人集合
)
