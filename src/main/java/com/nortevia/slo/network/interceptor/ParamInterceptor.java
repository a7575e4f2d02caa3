/*
 * Prepares a request from SloApiParams: the common URL params go on the query string, and the
 * caller's post params are copied into a new body map.
 */
package com.nortevia.slo.network.interceptor;

import android.net.Uri;
import android.util.Pair;

import com.nortevia.slo.network.SloApiParams;

import java.util.HashMap;
import java.util.Map;

/**
 * Adds the common URL params to the query and hands back the body params to send.
 */
public class ParamInterceptor {

    private final SloApiParams mApiParams;

    public ParamInterceptor(SloApiParams apiParams) {
        mApiParams = apiParams;
    }

    public Pair<Uri.Builder, Map<String, String>> intercept(Uri uri, String method, Map<String, String> getParams, Map<String, String> postParams) {
        Uri.Builder builder = uri.buildUpon();
        Map<String, String> urlParams = mApiParams.getUrlParams();
        if (urlParams != null) {
            for (Map.Entry<String, String> entry : urlParams.entrySet()) {
                // Appending keeps any query the uri already has and encodes the value, so path?a=b
                // plus version=1 gives path?a=b&version=1.
                builder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        // The body is a fresh map, so a null postParams yields an empty body and the caller's map
        // is never changed.
        Map<String, String> body = new HashMap<>();
        if (postParams != null) {
            body.putAll(postParams);
        }
        return new Pair<>(builder, body);
    }
}
