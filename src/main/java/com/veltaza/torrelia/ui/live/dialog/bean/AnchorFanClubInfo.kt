/*
 * Plain value holder for one anchor's fan club summary, with no behaviour beyond the generated
 * equals, copy and toString.
 */
package com.veltaza.torrelia.ui.live.dialog.bean

/**
 * Only the bubble, nameplate, skin and join-status fields are var, so only those can be updated in
 * place.
 */
data class AnchorFanClubInfo(
    val anchorMrAvatar: String,
    var enterRoomBubbleId: String,
    val fanClubId: String,
    val fanClubLevel: Int,
    val fanClubName: String,
    val nickName: String,
    var fanNameplateId: String,
    val fanNum: Long,
    val isAutoUseDisguise: Int,
    var isJoinAnchorFanClub: Int,
    var nameplate: String,
    var publicChatSkinId: String,
)
