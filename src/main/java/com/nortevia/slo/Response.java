/*
 * Parses the server envelope: a ResponseMeta object with ErrorCode and ErrorMessage, plus a
 * ResponseData payload that JsonUtils turns into the data class given to the constructor. The
 * constructed instance acts as a parser, and fromJson returns a new Response, or null when the
 * text is not JSON or lacks ResponseMeta.
 */
package com.nortevia.slo;

import android.text.TextUtils;

import com.nortevia.slo.network.JsonAdapter;
import com.nortevia.slo.utils.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 响应体解析
 */
public class Response<T extends JsonAdapter> implements JsonAdapter<Response<T>> {

    private static final String KEY_META = "ResponseMeta";
    private static final String ERROR_CODE = "ErrorCode";
    private static final String ERROR_MESSAGE = "ErrorMessage";
    private static final String KEY_DATA = "ResponseData";

    private String mErrorCode;
    private String mErrorMessage;
    private String mRawResponse;
    private T mData;
    private Class<T> mDataClazz;

    public Response(Class<T> dataClazz) {
        mDataClazz = dataClazz;
    }

    @Override
    public Response<T> fromJson(String responseJson) {
        try {

            JSONObject responseObj = new JSONObject(responseJson);
            Response<T> response = new Response<>(mDataClazz);
            JSONObject responseMetaObj = responseObj.optJSONObject(KEY_META);

            // 这个是异常的数据, 直接返回
            if (responseMetaObj == null) {
                return null;
            }
            response.mErrorCode = responseMetaObj.optString(ERROR_CODE);
            response.mErrorMessage = responseMetaObj.optString(ERROR_MESSAGE);

            JSONObject responseDataObj = responseObj.optJSONObject(KEY_DATA);
            // Without a ResponseData object the whole reply, meta included, becomes the payload
            // and the raw text.
            responseDataObj = responseDataObj == null ? responseObj : responseDataObj;
            response.mRawResponse = responseDataObj.toString();

            // The data object is parsed from the same text kept in mRawResponse, so data and
            // rawResponse describe one payload.
            response.mData = JsonUtils.fromJson(response.rawResponse(), mDataClazz);

            return response;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public JSONObject toJson() {
        throw new RuntimeException("Response can't to json");
    }

    public T data() {
        return mData;
    }

    public String rawResponse() {
        return mRawResponse;
    }

    public String errorCode() {
        return mErrorCode;
    }

    public String errorMessage() {
        return mErrorMessage;
    }

    /**
     * optString yields an empty string for a missing key, so a ResponseMeta without ErrorCode and
     * ErrorMessage counts as success, while a non-empty value in either means failure.
     */
    public boolean isSuccessful() {
        return TextUtils.isEmpty(mErrorCode) && TextUtils.isEmpty(mErrorMessage);
    }
}
