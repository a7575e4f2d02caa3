package com.veltaza.module_mine.ui.creator.credit.net.param

import com.google.gson.annotations.SerializedName

/**
 * POST /live/app/originalVodViolation/getOriginalVodViolationRecordList
 * 原创作品被投诉记录列表。
 */
data class ViolationRecordListParam(
    @SerializedName("datefilter")
    val datefilter: String?="",
    @SerializedName("pageNum")
    val pageNum: Int?= 0,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("pageSize")
    val pageSize: Int?= 0
)
