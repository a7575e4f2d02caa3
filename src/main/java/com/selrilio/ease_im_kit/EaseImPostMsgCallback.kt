/*
 * Fetches user info for a pending message. On success the returned users are saved to the database
 * first. Then the message, the first parsed user and the stored text are handed to
 * EaseImHelper.preprocessingMsg.
 */
package com.selrilio.ease_im_kit

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.selrilio.ease_im_kit.common.db.EaseDbHelper
import com.selrilio.ease_im_kit.common.db.entity.EmUserEntity
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMUserInfo

class EaseImPostMsgCallback(
    private val message: EMMessage,
    private val msg: String
) : EMValueCallBack<Map<String, EMUserInfo>> {
    override fun onSuccess(value: Map<String, EMUserInfo>?) {
        val users = EmUserEntity.parseUserInfoNotExcludeMe(value)
        EaseDbHelper.getInstance(Utils.getApp()).userDao.insert(EmUserEntity.parseList(users))
        EaseImHelper.preprocessingMsg(message, users[0], msg)
    }

    /**
     * On failure the message is never passed to preprocessingMsg, so nothing further is done with
     * it.
     */
    override fun onError(error: Int, errorMsg: String) {
        LogUtils.e("error:${error}errorMsg:$errorMsg")
    }
}
