package com.veltaza.module_common.ui.mvp.modle

import com.google.gson.annotations.SerializedName
import com.veltaza.library.common.bean.ListEntity
import java.math.BigDecimal

/**
 * @Description: 账户今日收益统计
 **/
data class AccountStatTodayModel(
    @SerializedName("available")
    val available: BigDecimal? = null,
    @SerializedName("total")
    val todayTotal: BigDecimal? = null
) : ListEntity<Any>()
