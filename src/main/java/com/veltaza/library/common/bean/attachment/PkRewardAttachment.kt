/*
 * Holds a room's PK reward as a data class: the member, a pkPeasTotal defaulting to 0, and a
 * ranking list that may be null.
 */
package com.veltaza.library.common.bean.attachment

import com.veltaza.library.common.bean.PkRewardEntity

data class PkRewardAttachment(
    var roomId: String? = null,
    var memberId: String? = null,
    var pkPeasTotal: Long = 0,
    var pkRewardRanking: MutableList<PkRewardEntity>? = null //排行榜
)
