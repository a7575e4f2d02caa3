/*
 * Serializes a MaterialItemParam through the shared Gson instance from JsonCodec, then drops the
 * pos, cateId and collectType keys from the resulting tree whenever they read as -1.
 */
package com.kwai.magic.platform.android.resource.net.api.parameter

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.kwai.magic.platform.android.resource.model.NoProguard
import com.kwai.magic.platform.android.utils.json.JsonCodec
import com.kwai.magic.platform.android.utils.json.JsonObjects

import java.lang.reflect.Type

class MaterialItemParamSerializer : JsonSerializer<MaterialItemParam>, NoProguard {
    override fun serialize(
        src: MaterialItemParam,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        val jsonObject = JsonCodec.getGson().toJsonTree(src, typeOfSrc) as JsonObject
        // Because -1 is also the default, a missing key counts as unset too, and removing a key
        // that is absent leaves the object unchanged.
        if (JsonObjects.getIntOrDefault(jsonObject, "pos", -1) == -1) {
            jsonObject.remove("pos")
        }
        if (JsonObjects.getIntOrDefault(jsonObject, "cateId", -1) == -1) {
            jsonObject.remove("cateId")
        }
        if (JsonObjects.getIntOrDefault(jsonObject, "collectType", -1) == -1) {
            jsonObject.remove("collectType")
        }
        return jsonObject
    }

}
