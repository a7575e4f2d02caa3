package com.veltaza.module_common.bean

import com.google.gson.annotations.SerializedName

/**
 * 个人红包类型信息
 */
data class SendPersonalRedEnvelopesTypeVO(
    @SerializedName("accountType")
    val accountType: RedEnvelopesType? = RedEnvelopesType.MiaoDou,

    //是否默认 1代表默认
    @SerializedName("def")
    val def: Int,

    //红包类型  前端展示用
    @SerializedName("name")
    val name: String
) {

    /**
     * 是否默认_布尔值. Read from def on each call: Gson builds the object without the constructor.
     */
    val isDefault get() = def == 1
}
