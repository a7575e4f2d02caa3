package com.veltaza.module_common.bean

import com.google.gson.annotations.SerializedName

//状态红包统计
data class RedPackStatResp(
    @SerializedName("3")
    val miaoDouStat: RedPackStat?,
    @SerializedName("4")
    val bonusPointStat: RedPackStat?,

    //红包总数量
    @SerializedName("totalNum")
    val totalNum: Int?
)
