/*
 * Serializable value holder with avatar, Long groupId, shop, and a shopsName that callers may
 * omit.
 */
package com.selrilio.ease_im_kit.common.bean

import java.io.Serializable

data class EaseGroupInfo(
    val groupAvatar: String,
    val groupId: Long,
    val shop: Int,
    val shopsName: String = "",
) : Serializable
