package com.nortevia.slo.utils;

import com.nortevia.slo.network.JsonAdapter;

public class JsonUtils {

    /**
     * Builds an empty model with its no-argument constructor and lets it read the JSON. Null when
     * the model can't be built.
     */
    @SuppressWarnings("unchecked")
    public static <T extends JsonAdapter> T fromJson(String json, Class<T> clazz) {
        try {
            T adapter = clazz.getDeclaredConstructor().newInstance();
            return (T) adapter.fromJson(json);
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
            return null;
        }
    }
}
