/*
 * Callbacks for a multi-party call: adding and removing a member's view by memberId, leaving the
 * channel, storing member details, sound level updates and fatal errors.
 */
package com.hyphenate.easecallkit.manager

import com.hyphenate.easecallkit.base.EaseCallMemberView
import com.hyphenate.easecallkit.net.model.GroupChatMemberVoDTO

interface EaseMultipleCallListener {
    /**
     * 初始化引擎并加入到RTC
     */
    fun callConferenceViewGroupAddViewCallBack(
        memberId: String, memberView: EaseCallMemberView
    )

    /**
     * 关闭引擎
     */
    fun exitChannelCallBack()

    /**
     * 底部头像布局刷新
     */
    fun callConferenceViewGroupRemoveViewCallBack(
        memberId: String, memberView: EaseCallMemberView?
    )

    /**
     * 存储通话页面成员基本信息
     */
    fun setUserJoinChannelInfoCallBack(userName: String?, uId: String)

    /**
     * 存储通话页面所有成员信息
     */
    fun sendInviteeMsgCallBack(memberArray: MutableList<GroupChatMemberVoDTO>, isNeedSend: Boolean)

    /**
     * Receives a Float level; this interface fixes no range for it.
     */
    fun onCapturedSoundLevelUpdate(soundLevel: Float)

    /**
     * Passes only an integer code; no mapping of codes is given here.
     */
    fun onFatalError(errorCode: Int)
}
