package com.kwai.magic.platform.android.network.retrofit.model;

import retrofit2.Response;

/**
 * A failed request: the cause is what went wrong (an IOException for a network failure), with
 * the HTTP response and code where there was one.
 */
public class RetrofitException extends RuntimeException {

    private final Response<?> response;
    private final int code;

    public RetrofitException(Throwable cause, Response<?> response, int code, String message) {
        super(message, cause);
        this.response = response;
        this.code = code;
    }

    public Response<?> getResponse() {
        return response;
    }

    public int getCode() {
        return code;
    }
}
