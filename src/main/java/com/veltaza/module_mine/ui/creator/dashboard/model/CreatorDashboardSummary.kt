/*
 * Holds one set of creator statistics that Gson maps from the JSON keys named in each
 * SerializedName. Every value is a nullable string, so any numbers arrive as text.
 */
package com.veltaza.module_mine.ui.creator.dashboard.model

import com.google.gson.annotations.SerializedName

data class CreatorDashboardSummary(
    @SerializedName("commentNum") val commentNum: String? = "",
    @SerializedName("downloadNum") val downloadNum: String? = "",
    @SerializedName("durationFilter") val durationFilter: String? = "",
    @SerializedName("finishLookRate") val finishLookRate: String? = "",
    @SerializedName("likesNum") val likesNum: String? = "",
    @SerializedName("lookFinishNum") val lookFinishNum: String? = "",
    @SerializedName("lookNum") val lookNum: String? = "",
    @SerializedName("shareNum") val shareNum: String? = "",
    @SerializedName("betweenDate") val betweenDate: String? = "",
    @SerializedName("classVodVersion") val classVodVersion: String? = "",
    @SerializedName("vodId") val vodId: String? = ""
) {
    /**
     * Adds a percent sign only when the rate has non-blank text. For example, "12.5" gives
     * "12.5%", while null, "" or "  " give an empty string.
     */
    fun getDisplayFinishLookRate(): String = finishLookRate?.takeIf { it.isNotBlank() }?.let { "$it%" }.orEmpty()
}
