/*
 * Plain value holder for one fan club member entry.
 */
package com.veltaza.torrelia.ui.live.dialog.bean

/**
 * Only isAnchorFollowFan is var, so it alone can change in place.
 */
data class AnchorFanClubMembers(
    val fanClubLevel: Int,
    val fanMrAvatar: String,
    val fanNickName: String,
    val fanMemberId: String,
    var isAnchorFollowFan: Int
)
