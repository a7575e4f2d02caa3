/*
 * Maps a paged response onto nullable fields bound by Gson serialized names.
 */
package com.veltaza.module_common.base.bean

import com.google.gson.annotations.SerializedName

/**
 * Every field may be null, and total is kept as a string rather than a number.
 */
data class BasePageResp<T>(

        @SerializedName("pageNum")
        val pageNum: Int? = null,

        @SerializedName("pageSize")
        val pageSize: Int? = null,

        @SerializedName("pages")
        val pages: Int? = null,

        @SerializedName("rows")
        val rows: List<T>? = null,

        @SerializedName("total")
        val total: String? = ""
)
