/*
 * Keeps a license reply as unparsed text: fromJson returns a new instance holding the given JSON
 * string, raw returns it, and toJson returns null.
 */
package com.nortevia.licensing.model;

import com.nortevia.slo.network.JsonAdapter;

import java.io.Serializable;

import org.json.JSONObject;

public class LicenseResponse implements Serializable, JsonAdapter<LicenseResponse> {

    private String mRawData;

    @Override
    public LicenseResponse fromJson(String json) {
        LicenseResponse response = new LicenseResponse();
        response.mRawData = json;
        return response;
    }

    @Override
    public JSONObject toJson() {
        return null;
    }

    public String raw() {
        return mRawData;
    }
}
