/*
 * Wraps a single nullable string that Gson reads from the canUpdateOriginal key.
 */
package com.veltaza.module_mine.ui.creator.dashboard.model

import com.google.gson.annotations.SerializedName

data class OriginalUploadAuthResp(
    @SerializedName("canUpdateOriginal") val canUpdateOriginal: String? = ""
)
