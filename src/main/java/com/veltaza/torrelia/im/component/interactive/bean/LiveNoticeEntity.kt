package com.veltaza.torrelia.im.component.interactive.bean

import java.io.Serializable

/**
 * One notice of webcast/app/member/msg/getMemberMsgList. type picks the row layout (likes,
 * comments, gifts, follows, live starts, ...); linkId is the video or room it points at.
 */
class LiveNoticeEntity : Serializable {
    var type: Int = 0
    var memberId: String = ""
    var nickName: String = ""
    var mrAvatar: String = ""
    var mrSex: Int = 0
    var identity: Int = 0
    var isOfficialAnchor: Int = 0
    var isFollow: Int = 0
    var title: String = ""
    var content: String = ""
    var imgUrl: String = ""
    var linkId: String = ""
    var createDate: String = ""
    var liveStatus: Int = 0
    var num: Int = 0
    var sourceType: Int = 0
}
