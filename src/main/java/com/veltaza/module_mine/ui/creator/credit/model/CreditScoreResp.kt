/*
 * Gson model for the credit score reply, holding a numeric score and its description text.
 */
package com.veltaza.module_mine.ui.creator.credit.model

import com.google.gson.annotations.SerializedName

data class CreditScoreResp(
    @SerializedName("desc")
    val desc: String? = "",
    @SerializedName("score")
    val score: Int? = 0
)
