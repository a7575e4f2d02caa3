/*
 * Extends EaseUser with a remark and caches initialLetter. Setting remark advances
 * lastModifyTimestamp. getInitialLetterContact recomputes the letter only when that stamp is newer
 * than modifyInitialLetterTimestamp, taking it from remark, then nickname, then username.
 */
package com.selrilio.ease_im_kit.common.bean

import android.text.TextUtils

/**
 * 带有备注名的用户信息数据类
 */
class EaseUserContactBean : EaseUser() {
  var remark: String = ""
    set(value) {
      field = value
      // Forcing at least one past the last recompute makes the next read recompute even within the
      // same millisecond; for example, modify=1000 and clock=1000 yields 1001.
      lastModifyTimestamp = maxOf(System.currentTimeMillis(), modifyInitialLetterTimestamp + 1)
    }

  fun getInitialLetterContact(): String {
    if (lastModifyTimestamp > modifyInitialLetterTimestamp) {
      initialLetter =
        if (TextUtils.isEmpty(remark) && TextUtils.isEmpty(nickname)) {
          getInitialLetter(username)
        } else if (!TextUtils.isEmpty(remark)) {
          getInitialLetter(remark)
        } else {
          getInitialLetter(nickname)
        }
      // Not before lastModifyTimestamp, which a change made this millisecond may set ahead of the clock.
      modifyInitialLetterTimestamp = maxOf(System.currentTimeMillis(), lastModifyTimestamp)
    }
    return initialLetter
  }
}
