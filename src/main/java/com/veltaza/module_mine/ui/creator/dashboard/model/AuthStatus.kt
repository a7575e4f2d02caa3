/*
 * Gson-mapped record of a member's creator progress: fan and published-video counts, Int flags
 * marking each as finished, and a read flag; every field is nullable and has a default.
 */
package com.veltaza.module_mine.ui.creator.dashboard.model

import com.google.gson.annotations.SerializedName

data class AuthStatus(
    @SerializedName("fansNum")
    val fansNum: Int? = 0,
    @SerializedName("id")
    val id: String? = "",
    @SerializedName("isFansNumFinish")
    val isFansNumFinish: Int? = 0,
    @SerializedName("isPublishVideoNumFinish")
    val isPublishVideoNumFinish: Int? = 0,
    @SerializedName("isRead")
    val isRead: Int? = 0,
    @SerializedName("memberId")
    val memberId: String? = "",
    @SerializedName("publishVideoNum")
    val publishVideoNum: Int? = 0
)
