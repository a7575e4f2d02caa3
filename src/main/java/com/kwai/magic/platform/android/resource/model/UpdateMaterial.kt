/*
 * Per-material upgrade instruction decoded from JSON, where the id may arrive as id or materialId
 * and only an updateStrategy of 1 counts as forced.
 */
package com.kwai.magic.platform.android.resource.model

import com.google.gson.annotations.SerializedName

data class UpdateMaterial(
    @SerializedName(
        alternate = ["id"],
        value = "materialId"
    ) val materialId: String,
    val updateStrategy: Int
) : IModel {
    // 1: 强制更新
    val isForceUpgrade: Boolean
        get() = updateStrategy == 1
}
