package com.veltaza.library.net.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The server's reply envelope as HttpHelper parses it for its callbacks: status 0 is success;
 * code is the server's own result code, kept as text.
 */
public class ResponseEntity<T> {
    private String code;
    private int status;
    private String message;
    private T data;
    @SerializedName(value = "timestamp", alternate = {"timeStamp"})
    private long timestamp;

    public String getCode() {
        return code;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
