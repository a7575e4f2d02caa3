/*
 * Receives the contact list and rebuilds three EaseImHelper views of it: a map keyed by username,
 * the contact objects and the plain usernames. It then marks friends as initialised, loads their
 * user info and passes the same result or error on to the optional extra callback.
 */
package com.selrilio.ease_im_kit

import com.blankj.utilcode.util.LogUtils
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMContact

internal class EaseImFriendsCallback(private val exCallBack: EMValueCallBack<List<EMContact>>? = null) :
    EMValueCallBack<List<EMContact>> {
    override fun onSuccess(value: List<EMContact>) {
        LogUtils.e("共有通讯录好友：${value.size}个")
        EaseImHelper.emContactMap.clear()
        // If two contacts share a username, associateBy keeps the later one, so the map can hold
        // fewer entries than the list.
        EaseImHelper.emContactMap = value.associateBy { it.username }.toMutableMap()
        EaseImHelper.emContact.clear()
        EaseImHelper.emContact.addAll(value)
        EaseImHelper.friends.clear()
        EaseImHelper.friends.addAll(value.map { it.username })
        EaseImHelper.friendsIsInit = true
        EaseImHelper.loadUserInfo(value.map { it.username }.toTypedArray())
        exCallBack?.onSuccess(value)
    }

    override fun onError(error: Int, errorMsg: String) {
        LogUtils.e("error:${error}errorMsg:$errorMsg")
        exCallBack?.onError(error,errorMsg)
    }
}
