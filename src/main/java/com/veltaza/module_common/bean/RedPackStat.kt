/*
 * Totals for one red envelope account type; RedPackStatResp holds one per type.
 */
package com.veltaza.module_common.bean

import com.google.gson.annotations.SerializedName

data class RedPackStat(
    @SerializedName("totalAmount")
    val totalAmount: String?,
    @SerializedName("totalNum")
    val totalNum: Int?
)
