/*
 * A group chat member record whose display name is worked out on each read: nickName prefers the
 * IM friend remark for accid, then groupMemberName, then the stored nickname.
 */
package com.hyphenate.easecallkit.net.model

import com.selrilio.ease_im_kit.EaseImHelper

class GroupChatMemberVoDTO {
    //-1:取消邀请 0:已邀请 1:已加入 2:已退出 3:假的多人时 每次离开初始化
    var state: Int = 0

    /**
     * 头像
     */
    var avatar: String = ""

    /**
     * logId
     */
    var logId: String = ""

    /**
     * memberId
     */
    var memberId: String = ""

    /**
     * 群内设置名称
     */
    var groupMemberName: String = ""

    /**
     * accid 用户运营id
     */
    var accid: String = ""

    /**
     * 群成员可以自造成员昵称 如果没有备注 取邀请时输入的昵称
     * 综合考虑:好友备注>自造成员昵称>后台传入的showName
     */
    var nickName: String = ""
        get() {
            // The remark lookup runs only when accid is set; for example, accid "u1" with no
            // remark and groupMemberName "Host" yields "Host".
            return if (accid.isNotEmpty()) {
                val friendRemark = EaseImHelper.getFriendRemark(accid)
                friendRemark.ifEmpty {
                    if (groupMemberName.isNotEmpty()) {
                        groupMemberName
                    } else {
                        field
                    }
                }
            } else if (groupMemberName.isNotEmpty()) {
                groupMemberName
            } else {
                // Setting nickName stores only this last fallback, so a later read can return a
                // different value from the one set.
                field
            }
        }

    /**
     * rtc ID
     */
    var rtcId: String = ""

}
