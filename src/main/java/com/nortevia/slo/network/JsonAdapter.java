package com.nortevia.slo.network;

import org.json.JSONObject;

/**
 * A model that reads itself from JSON text; fromJson returns a new instance.
 */
public interface JsonAdapter<T> {

    T fromJson(String json);

    JSONObject toJson();
}
