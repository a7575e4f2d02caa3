/*
 * Gson-mapped record for one entry in the artwork reward history, holding display strings supplied
 * by the server and a status enum that getColorByStatus turns into a text color.
 */
package com.veltaza.module_mine.ui.creator.dashboard.model

import android.content.Context
import androidx.core.content.ContextCompat
import com.google.gson.annotations.SerializedName
import com.veltaza.module_mine.R

data class ArtworkBenefitHistoryItem(
    @SerializedName("logo")
    val logo: String? = "",
    @SerializedName("rewardAmountStr")
    val rewardAmountStr: String? = "",
    @SerializedName("rewardDate")
    val rewardDate: String? = "",
    @SerializedName("rewardFrom")
    val rewardFrom: String? = "",
    @SerializedName("rewardStatus")
    val rewardStatus: RewardStatus? = null,
    @SerializedName("rewardStatusStr")
    val rewardStatusStr: String? = ""
) {
    /**
     * Returns a resolved color int: green only for SUCCESS, while every other status, including a
     * missing one (null), maps to the color_FA5946 resource.
     */
    fun getColorByStatus(context: Context) = when (rewardStatus) {
        RewardStatus.SUCCESS ->
            ContextCompat.getColor(context, R.color.green_30C04F)
        RewardStatus.DOING, RewardStatus.FAIL, RewardStatus.CANCEL, null ->
            ContextCompat.getColor(context, R.color.color_FA5946)
        RewardStatus.DONE ->
            ContextCompat.getColor(context, R.color.color_FA5946)
    }
}
