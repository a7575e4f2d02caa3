/*
 * Serializes a map to a JSON string with Gson and wraps it as an OkHttp request body typed as
 * application/json in UTF-8.
 */
package com.veltaza.module_common.utils

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object HttpRequestBodyUtils {
    /**
     * 转换 map >>> json 用于body请求
     */
    fun convertToJson(paramsMap: Map<String, Any>):RequestBody {
        val MEDIA_TYPE_JSON = "application/json;charset=UTF-8".toMediaTypeOrNull()
        val jsonObj: String = Gson().toJson(paramsMap)
        return jsonObj.toRequestBody(MEDIA_TYPE_JSON)
    }


}
