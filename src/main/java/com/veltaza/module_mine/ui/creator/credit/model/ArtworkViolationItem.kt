package com.veltaza.module_mine.ui.creator.credit.model

import android.content.Context
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One violation of the creator's artwork in the credit-score list. Only a fresh violation can be
 * appealed and only a failed appeal has a result to look at, so the row's button is enabled for
 * those two.
 */
@Parcelize
data class ArtworkViolationItem(
    @SerializedName("complaintsId")
    val complaintsId: String? = "",
    @SerializedName("vodId")
    val vodId: String? = "",
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("vodImg")
    val vodImg: String? = "",
    @SerializedName("violationDate")
    val violationDate: String? = "",
    @SerializedName("appealEndDate")
    val appealEndDate: String? = "",
    @SerializedName("statusDesc")
    val statusDesc: String? = "",
    @SerializedName("appealStatus")
    val appealStatus: ArtworkViolationItemComplaintStatus? = ArtworkViolationItemComplaintStatus.Fresh,
    @SerializedName("violationImages")
    val violationImages: String? = "",
    @SerializedName("appealImages")
    val appealImages: String? = "",
    @SerializedName("replyImages")
    val replyImages: String? = "",
) : Parcelable {

    val opBtnEnable: Boolean
        get() = appealStatus == ArtworkViolationItemComplaintStatus.Fresh ||
            appealStatus == ArtworkViolationItemComplaintStatus.ComplainFail

    fun opBtnText(context: Context): String = when (appealStatus) {
        ArtworkViolationItemComplaintStatus.Fresh -> "申诉"
        ArtworkViolationItemComplaintStatus.Complaining -> "申诉中"
        ArtworkViolationItemComplaintStatus.ComplainSuccess -> "申诉成功"
        ArtworkViolationItemComplaintStatus.ComplainFail -> "查看结果"
        null -> ""
    }
}
