package com.veltaza.module_common.bean

import com.google.gson.annotations.SerializedName

//红包类型（P : 点对点  G :  群聊  S : 广场 L :  直播）
enum class RedPackScene {
    
    /**
     * Gson maps these one-letter codes; a code not listed here reads back as null.
     */
    @SerializedName("P")
    Single,
    
    @SerializedName("G")
    Group,
    
    @SerializedName("S")
    Square,
    
    @SerializedName("L")
    Live
}
