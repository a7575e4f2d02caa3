package com.veltaza.library.base.net;

/**
 * The server's reply envelope as the Retrofit services declare it: status 0 is success, any other
 * status comes with a message to show; rel carries the yes/no answer of check calls.
 */
public class HttpResult<T> {
    private int status;
    private String message;
    private T data;
    private boolean rel;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public boolean isRel() {
        return rel;
    }
}
