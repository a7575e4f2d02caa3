/*
 * Immutable value holder with an avatar string and two Int fields, groupId and shop.
 */
package com.selrilio.ease_im_kit.common.bean

data class EaseGroupExt(
  val groupAvatar: String,
  val groupId: Int,
  val shop: Int,
)
