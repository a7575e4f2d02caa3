/*
 * Gson reads and writes MiaoDou as "3" and BonusPoint as "4"; tag holds the display label.
 */
package com.veltaza.module_common.bean

import com.google.gson.annotations.SerializedName

/**
 * 参数<accountType>约定值. 1.[RedEnvelopesType.MiaoDou] 2.[RedEnvelopesType.BonusPoint]
 */
enum class RedEnvelopesType(val tag: String) {

    @SerializedName("3")
    MiaoDou("秒豆"),

    @SerializedName("4")
    BonusPoint("分红点");

    /**
     * These constants repeat the SerializedName values, so change both together.
     */
    companion object {
        const val KEY_MIAO_DOU = "3"
        const val KEY_BONUS_POINT = "4"
    }
}
