/*
 * Gson writes IN as "1" and OUT as "2" in JSON.
 */
package com.veltaza.module_common.bean

import com.google.gson.annotations.SerializedName

/**
 * 发出的红包还是收到的红包
 */
enum class RedPackDirection {
    
    @SerializedName("1")
    IN,
    
    @SerializedName("2")
    OUT
}
