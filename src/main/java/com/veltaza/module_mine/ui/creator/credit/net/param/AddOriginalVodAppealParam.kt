package com.veltaza.module_mine.ui.creator.credit.net.param

import com.google.gson.annotations.SerializedName

/**
 * POST /live/app/originalVodViolation/addOriginalVodAppeal
 * 提交原创作品申诉。
 */
data class AddOriginalVodAppealParam(
    @SerializedName("appealContent")
    val appealContent: String? = "",
    @SerializedName("appealImages")
    val appealImages: String? = "",
    @SerializedName("complaintsId")
    val complaintsId: String? = "",
    @SerializedName("vodId")
    val vodId: String? = "",
)
