/*
 * Gson request body for moving an amount from one account to another, serialized under the listed
 * JSON keys. The password and encryption fields stay null unless the caller sets them, and
 * accountType defaults to RedEnvelopesType.MiaoDou.
 */
package com.veltaza.module_common.bean

import com.google.gson.annotations.SerializedName

data class ToPersonV2DTO(
    @SerializedName("accountType")
    val accountType: RedEnvelopesType = RedEnvelopesType.MiaoDou,
    @SerializedName("content")
    val content: String = "",
    @SerializedName("encryptPwd")
    val encryptPwd: String? = null,
    @SerializedName("encryptType")
    val encryptType: String? = null,
    @SerializedName("payPwd")
    val payPwd: String? = null,
    @SerializedName("plugRandomKey")
    val plugRandomKey: String? = null,
    @SerializedName("sendAccid")
    val sendAccid: String,
    @SerializedName("sendAmount")
    val sendAmount: Int,
    @SerializedName("targetAccid")
    val targetAccid: String
)
