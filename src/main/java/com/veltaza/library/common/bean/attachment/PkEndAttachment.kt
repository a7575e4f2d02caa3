/*
 * Holds the data for one PK ending as a mutable record: room, member, cid and pull URL fields for
 * one side, matching inv-prefixed fields for the other side, then timing, pkWin and status
 * numbers.
 */
package com.veltaza.library.common.bean.attachment

/**
 * Every parameter has a default, so an instance can be built with no arguments. The two member ids
 * start as empty strings rather than null, and every numeric field starts at zero.
 */
data class PkEndAttachment(
    var pkLogId: String? = null,
    var chatRoomId: String? = null,
    var roomId: String? = null,
    var memberId: String = "",
    var invChatRoomId: String? = null,
    var invRoomId: String? = null,
    var invMemberId: String = "",
    var cid: String? = null,
    var rtmpPullUrl: String? = null,
    var invCid: String? = null,
    var invRtmpPullUrl: String? = null,
    var pkDuration: Int = 0,
    var pkStartTime: Long = 0,
    var punishDuration: Int = 0,
    var punishStartTime: Long = 0,
    var pkEndTime: Long = 0,
    var pkWin: Int = 0,
    var status: Int = 0,
) {

}
