package com.veltaza.module_mine.ui.fans

/**
 * A blank roomId makes the avatar tap do nothing.
 */
data class FansGroupBean(
    val anchorMemberId: String,//主播ID
    val anchorMrAvatar: String,//主播头像
    val fanClubLevel: Int,//粉丝团等级
    val fanClubName: String,//粉丝团名字
    val nameplateName: String,//粉丝团牌匾名字
    val nameplateDisguiseImg: String,//粉丝团牌匾图片
    val roomId: String,//直播间ID
)
