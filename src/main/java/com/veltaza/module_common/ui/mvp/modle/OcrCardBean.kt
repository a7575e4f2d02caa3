/*
 * Holds one identity card record as read-only, non-null values: card fields, three photo
 * references, owner and contact data, and audit fields, all strings except the integer status,
 * with data-class value equality.
 */
package com.veltaza.module_common.ui.mvp.modle

data class OcrCardBean(
    val address: String,
    val authority: String,
    val backPhoto: String,
    val birthday: String,
    val cardNumber: String,
    val cardType: String,
    val certificationId: String,
    val createBy: String,
    val createDate: String,
    val effectiveTime: String,
    val englishName: String,
    val expireTime: String,
    val frontPhoto: String,
    val inhandPhoto: String,
    val memberId: String,
    val mrAvatar: String,
    val nation: String,
    val phone: String,
    val realName: String,
    val remarks: String,
    val sex: String,
    val status: Int,
    val updateBy: String,
    val updateDate: String,
    val validDate: String
)
