/*
 * Read-only value holder for a fan's club level and closeness progress, where every property is
 * val.
 */
package com.veltaza.torrelia.ui.live.dialog.bean

/**
 * The yes/no style flags are Int, not Boolean, and fanNum is a String here but a Long in
 * AnchorFanClubInfo.
 */
data class FanClubMemberLevelBean(
    val anchorMrAvatar: String,
    val currentLevelCloseValue: Long,
    val fanClubId: String,
    val fanClubLevel: Int,
    val fanClubName: String,
    val fanMrAvatar: String,
    val fanNum: String,
    val isHighestLevel: Int,
    val isJoinAnchorFanClub: Int,
    val levelUpCloseValue: Long,
    val nameplate: String,
    val nameplateIcon: String,
    val nameplateImg: String
)
