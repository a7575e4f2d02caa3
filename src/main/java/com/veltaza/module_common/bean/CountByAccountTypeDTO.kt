package com.veltaza.module_common.bean

import com.google.gson.annotations.SerializedName

/**
 * @param type 红包类型
 * @param countType : 状态方向 （1 : 收到的红包  2: 发出的红包）
 */
data class CountByAccountTypeDTO(
    @SerializedName("countType")
    val countType: RedPackDirection,
    @SerializedName("type")
    val type: RedPackScene? = null
)
