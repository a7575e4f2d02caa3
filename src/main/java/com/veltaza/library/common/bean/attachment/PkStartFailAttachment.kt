package com.veltaza.library.common.bean.attachment

/**
 * All fields have defaults, so an empty instance can be built; both member ids start as an empty
 * string, never null.
 */
data class PkStartFailAttachment(
    var pkLogId : String? = null,//pkId
    var pkStartTime :Long=0,//pk开始时间
    var pkDuration :Long=0,//pk时长
    var chatRoomId : String? = null,//pk 发起方聊天室id
    var roomId : String? = null,//pk 发起方roomId
    var memberId : String = "",//pk 发起方 memberId
    var nickName : String? = null, //发起方昵称
    var mrAvatar : String? = null, //发起方头像
    var invChatRoomId : String? = null,//pk 接收方聊天室id
    var invRoomId : String? = null,//pk 接收方roomId
    var invMemberId: String = "", //pk接收方 memberId
    var invNickName: String? = null, //接收方昵称
    var invMrAvatar: String? = null, //接收方头像
)
