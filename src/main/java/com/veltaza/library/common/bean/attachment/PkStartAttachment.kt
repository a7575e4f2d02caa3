package com.veltaza.library.common.bean.attachment

/**
 * Every property has a default, so on the JVM this class also gets a no-argument constructor.
 * Unset times read as 0L, member IDs as an empty string, and other text fields as null.
 */
data class PkStartAttachment(
    var pkLogId: String? = null,   //主播PK的ID
    var pkStartTime: Long = 0L,  //开始时间戳
    var pkDuration: Long = 0L,    //pk时长
    var currentSysTime: Long = 0L,    //服务器当前时间戳
    var chatRoomId: String? = null,    //主播聊天室ID
    var roomId: String? = null,        //主播房间id
    var memberId: String = "",         //主播ID
    var nickName: String? = null,      //主播nickName
    var mrAvatar: String? = null,      //主播发起邀请方头像地址
    var invChatRoomId: String? = null,    //被邀请pk的主播聊天室ID
    var invRoomId: String? = null,        //被邀请pk的主播房间id
    var invMemberId: String = "",         //被邀请pk的主播ID
    var invNickName: String? = null,      //被邀请pk的主播nickName
    var invMrAvatar: String? = null,      //被邀请pk的主播发起邀请方头像地址
    var cid: String? = null,         //主播频道ID
    var rtmpPullUrl:String? = null,   // 	房间播放地址
    var invCid: String? = null,         //被邀请pk的主播频道ID
    var invRtmpPullUrl:String? = null,   //被邀请pk的主播房间播放地址
    var isFollow: Int = 0,   //是否关注过他 0没有关注 1已经关注
)
