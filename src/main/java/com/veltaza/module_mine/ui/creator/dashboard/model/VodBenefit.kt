/*
 * Pairs two nullable strings that Gson reads from rewardNum and rewardPeas, each defaulting to
 * empty.
 */
package com.veltaza.module_mine.ui.creator.dashboard.model

import com.google.gson.annotations.SerializedName

data class VodBenefit(
    @SerializedName("rewardNum") val rewardNum: String? = "",
    @SerializedName("rewardPeas") val rewardPeas: String? = ""
)
