package com.veltaza.library.gm

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * Serializes a parameter map into a JSON request body.
 */
object HttpRequestBodyUtils {
    fun convertToJson(paramsMap: Map<String, Any?>): RequestBody {
        // Uses a default Gson rather than the configured gson property, so an empty map gives {}.
        return RequestBody.create("application/json;charset=UTF-8".toMediaTypeOrNull(), Gson().toJson(paramsMap))
    }
}
