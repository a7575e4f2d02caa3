/*
 * Complaint state of a violation item as Gson reads it, with the JSON strings "0" to "3" mapping
 * to these constants in order.
 */
package com.veltaza.module_mine.ui.creator.credit.model

import com.google.gson.annotations.SerializedName

enum class ArtworkViolationItemComplaintStatus {
    @SerializedName("0")
    Fresh,

    @SerializedName("1")
    Complaining,

    @SerializedName("2")
    ComplainSuccess,

    @SerializedName("3")
    ComplainFail,
}
