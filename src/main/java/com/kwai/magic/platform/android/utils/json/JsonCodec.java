/*
 * Converts between JSON and Java objects with Gson, using either a Gson instance supplied by the
 * caller or the shared one from getGson. The shared instance is kept in a concurrent map: an entry
 * under "delegateGson" wins when present; otherwise a default built by createGson is made on first
 * use and reused.
 */
package com.kwai.magic.platform.android.utils.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class JsonCodec {
    private static final Map<String, Gson> gsonCache = new ConcurrentHashMap<>();

    private static Gson createGson() {
        return new GsonBuilder()
                .serializeNulls()
                .disableHtmlEscaping()
                .create();
    }

    public static <T> T fromJson(Gson gson, String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    public static <T> T fromJson(Gson gson, String json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }

    public static <T> T fromJson(String json, Class<T> classOfT) {
        return fromJson(getGson(), json, classOfT);
    }

    public static <T> T fromJson(String json, Type typeOfT) {
        return fromJson(getGson(), json, typeOfT);
    }

    public static String toJson(Gson gson, Object src) {
        return gson.toJson(src);
    }

    public static String toJson(Object src) {
        return toJson(getGson(), src);
    }

    public static Gson getGson() {
        Gson gson = gsonCache.get("delegateGson");
        if (gson != null) {
            return gson;
        } else {
            gson = gsonCache.get("defaultGson");
            if (gson == null) {
                gson = createGson();
                gsonCache.put("defaultGson", gson);
            }
            return gson;
        }
    }
}
