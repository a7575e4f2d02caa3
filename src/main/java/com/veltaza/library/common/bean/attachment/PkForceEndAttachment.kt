/*
 * Holds the fields of a PK end in one mutable data class: ids, cid and pull URL for the local side
 * and the inv-prefixed side, plus PK and punishment timing, result, status and close counters.
 */
package com.veltaza.library.common.bean.attachment

/**
 * Every property has a default. memberId and invMemberId default to an empty string rather than
 * null, and all numbers default to zero.
 */
data class PkForceEndAttachment(
    var pkLogId: String? = null,
    var chatRoomId: String? = null,
    var roomId: String? = null,
    var memberId: String = "",

    var invChatRoomId: String? = null,
    var invRoomId: String? = null,
    var invMemberId: String = "",

    var cid:String? = null,
    var rtmpPullUrl:String? = null,
    var invCid:String? = null,
    var invRtmpPullUrl:String? = null,
    var pkDuration: Int = 0,
    var pkStartTime: Long = 0,
    var punishDuration: Int = 0,
    var punishStartTime: Long = 0,
    var pkEndTime: Long = 0,
    var pkWin: Int = 0,
    var status: Int = 0,
    // 结束PK人的ID
    var endPkMemberId: String? = null,
    // 总结束pk个数
    var totalClosePkNum: Int = 0,
    // 结束PK次数
    var hasClosePkNum: Int = 0
)
