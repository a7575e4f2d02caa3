/*
 * Carries one PK punishment message: the first side's room, member and rewards beside the invited
 * side's inv-prefixed copies, plus PK and punishment timing.
 */
package com.veltaza.library.common.bean.attachment

import com.veltaza.library.common.bean.PkRewardEntity

/**
 * All properties have defaults, so a no-argument instance can be filled in later; member ids start
 * empty, not null.
 */
data class PkPunishAttachment(
        var pkLogId: String? = null,
        var chatRoomId: String? = null,
        var roomId: String? = null,
        var memberId: String = "",

        var invChatRoomId: String? = null,
        var invRoomId: String? = null,
        var invMemberId: String = "",

        var rewardPeasNum: Long = 0, // 豆子奖励
        var rewardRanking: List<PkRewardEntity>? = null,

        var invRewardPeasNum: Long = 0, // 被邀请人
        var invRewardRanking: List<PkRewardEntity>? = null,

        var pkDuration: Long = 0, // pk时长
        var pkStartTime: Long = 0, // pk开始时间

        var punishDuration: Long =0, // 惩罚时长
        var punishStartTime: Long = 0, // 惩罚开始时间

        var currentSysTime: Long = 0, // 当前系统时间
        var pkEndTime: Long = 0, // pk结束时间

        var pkWin: Int = 0, // 谁是胜者
        var status: Int = 0
)
