package com.veltaza.library.base.net;

/**
 * A failed request: the server's status (or a local error code) with the message to show.
 */
public class ApiException extends RuntimeException {
    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
