package com.nortevia.slo.network;

import com.nortevia.slo.Response;

/**
 * A reply the service parsed but marked with an error code or message.
 */
public class SloResponseException extends Exception {

    private final Response<?> mResponse;

    public SloResponseException(Response<?> response) {
        super("errorCode: " + response.errorCode() + ", errorMessage: " + response.errorMessage());
        mResponse = response;
    }

    public Response<?> getResponse() {
        return mResponse;
    }
}
