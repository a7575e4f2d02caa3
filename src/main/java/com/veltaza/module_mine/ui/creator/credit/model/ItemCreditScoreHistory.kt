/*
 * Gson model for one entry in the credit score history. It holds the score change text, its reason
 * and its creation date, plus the member and complaint ids as strings.
 */
package com.veltaza.module_mine.ui.creator.credit.model

import com.google.gson.annotations.SerializedName

data class ItemCreditScoreHistory(
    @SerializedName("complaintsId")
    val complaintsId: String? = "",
    @SerializedName("createDate")
    val createDate: String? = "",
    @SerializedName("memberId")
    val memberId: String? = "",
    @SerializedName("reason")
    val reason: String? = "",
    @SerializedName("scoreDesc")
    val scoreDesc: String? = ""
)
