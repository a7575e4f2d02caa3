/*
 * Holds two nullable integer counts that Gson reads from JSON, each defaulting to zero when built
 * in Kotlin.
 */
package com.veltaza.module_mine.ui.creator.dashboard.model

import com.google.gson.annotations.SerializedName

data class OriginalVodMsgResp(
    @SerializedName("originalVodGiftCount") val originalVodGiftCount: Int? = 0,
    @SerializedName("originalVodViolationCount") val originalVodViolationCount: Int? = 0
)
