/*
 * Holds the code and message of a server reply; attachResponse receives the raw OkHttp response
 * but keeps nothing of it.
 */
package com.kwai.magic.platform.android.network.retrofit.model;

public class ApiResponse<T> {

    void attachResponse(okhttp3.Response response) {
    }

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

}
