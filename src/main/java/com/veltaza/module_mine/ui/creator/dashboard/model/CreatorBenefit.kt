/*
 * Holds four reward amounts as nullable strings mapped from JSON keys, each defaulting to an empty
 * string when omitted in Kotlin construction.
 */
package com.veltaza.module_mine.ui.creator.dashboard.model

import com.google.gson.annotations.SerializedName

data class CreatorBenefit(
    @SerializedName("bonusIssueReward") val bonusIssueReward: String? = "",
    @SerializedName("bonusReward") val bonusReward: String? = "",
    @SerializedName("cashIssueReward") val cashIssueReward: String? = "",
    @SerializedName("cashReward") val cashReward: String? = ""
)
