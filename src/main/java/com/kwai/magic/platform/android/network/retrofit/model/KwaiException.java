/*
 * Turns an error ApiResponse into an IOException that carries its code and message. getMessage
 * returns the server message, which may be null.
 */
package com.kwai.magic.platform.android.network.retrofit.model;

import java.io.IOException;

public class KwaiException extends IOException {

    public final transient ApiResponse<?> mResponse;
    public final int mCode;
    public final String mMessage;

    /**
     * response must be non-null; its code and message are copied once, here.
     */
    public KwaiException(ApiResponse<?> response) {
        mResponse = response;
        mCode = response.getCode();
        mMessage = response.getMessage();
    }

    public int getErrorCode() {
        return mCode;
    }

    @Override
    public String getMessage() {
        return mMessage;
    }


}
