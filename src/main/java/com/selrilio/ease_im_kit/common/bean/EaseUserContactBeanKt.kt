/*
 * Builds an EaseUserContactBean from an EaseUser by assigning its profile fields, ext and both
 * timestamps, then the given remark.
 */
@file:JvmName("EaseUserContactBeanKt")

package com.selrilio.ease_im_kit.common.bean

fun EaseUser.changeContact(remark: String): EaseUserContactBean {
  val contactBean = EaseUserContactBean()
  contactBean.nickname = nickname
  contactBean.username = username
  contactBean.avatar = avatar
  contactBean.birth = birth
  contactBean.email = email
  contactBean.contact = contact
  contactBean.gender = gender
  contactBean.phone = phone
  contactBean.sign = sign
  contactBean.lastModifyTimestamp = lastModifyTimestamp
  contactBean.modifyInitialLetterTimestamp = modifyInitialLetterTimestamp
  contactBean.ext = ext
  // Must stay after the timestamp assignments, because the setter raises lastModifyTimestamp so
  // the next letter read uses the remark.
  contactBean.remark = remark
  return contactBean
}
