/*
 * Both parameters have defaults, so UserInitLikeAttachment() builds an instance without arguments.
 */
package com.veltaza.library.common.bean.attachment

data class UserInitLikeAttachment(
    val nickName: String = "",
    val likeMsg: String = ""
)
