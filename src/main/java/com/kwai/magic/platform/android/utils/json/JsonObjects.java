/*
 * Reads typed values from Gson JsonObjects, falling back to a caller default.
 */
package com.kwai.magic.platform.android.utils.json;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

public final class JsonObjects {
    private static final JsonParser PARSER = new JsonParser();



    /**
     * optInt from json. return default value if not exists
     */
    public static int getIntOrDefault(JsonObject jsonObject, String name, int defaultValue) {
        JsonElement element = jsonObject.get(name);
        // Missing members, JSON null, strings, booleans, arrays and objects all give defaultValue;
        // a null jsonObject throws.
        if (element != null
                && element.isJsonPrimitive()
                && ((JsonPrimitive) element).isNumber()) {
            return element.getAsInt();
        }
        return defaultValue;
    }

}
