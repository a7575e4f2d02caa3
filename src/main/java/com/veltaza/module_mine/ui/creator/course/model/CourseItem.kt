/*
 * Course cover entry from a paged search result. Each field is nullable and defaults to an empty
 * string when omitted in Kotlin, and avatar maps from the JSON key mrAvatar.
 */
package com.veltaza.module_mine.ui.creator.course.model

import com.google.gson.annotations.SerializedName

data class CourseItem(
        @SerializedName("vodImg") val vodImg: String? = "",
        @SerializedName("memberId") val memberId: String? = "",
        @SerializedName("nickName") val nickName: String? = "",
        @SerializedName("vid") val vid: String? = "",
        @SerializedName("vodId") val vodId: String? = "",
        @SerializedName("title") val title: String? = "",
        @SerializedName("mrAvatar") val avatar: String? = ""
)
