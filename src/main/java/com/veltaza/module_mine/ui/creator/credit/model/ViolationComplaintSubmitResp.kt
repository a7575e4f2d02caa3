/*
 * Gson model returned after a violation complaint is submitted. It carries the complaint id, a
 * status text and the status decoded from the same string codes as
 * ArtworkViolationItemComplaintStatus.
 */
package com.veltaza.module_mine.ui.creator.credit.model

import com.google.gson.annotations.SerializedName

/**
 * When this class is built in Kotlin without an appealStatus argument, appealStatus defaults to
 * Complaining.
 */
data class ViolationComplaintSubmitResp(
    @SerializedName("statusDesc")
    val statusDesc: String? = "",
    @SerializedName("complaintsId")
    val complaintsId: String? = "",
    @SerializedName("appealStatus")
    val appealStatus: ArtworkViolationItemComplaintStatus? = ArtworkViolationItemComplaintStatus.Complaining
)
