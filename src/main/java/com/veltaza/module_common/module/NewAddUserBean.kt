package com.veltaza.module_common.module

/**
 * 描述：当前添加好友的用户信息
 */
data class NewAddUserBean(
    val friendsContent: String,
    val fromAccid: String,
    val fromAvatarUrl: String,
    val fromNickName: String,
    val id: Int,
    val status: Int,
)
