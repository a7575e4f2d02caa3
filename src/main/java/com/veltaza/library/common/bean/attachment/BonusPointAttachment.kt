/*
 * Points-gift payload; every field has a default, so no-argument construction works.
 */
package com.veltaza.library.common.bean.attachment

data class BonusPointAttachment(
    //xxx赠送给你x积分
    var memberId: String? = null,
    var nickName: String? = null,
    var mrAvatar: String? = null,
    var bonusPointNum: Int = 0
)
