package com.selrilio.ease_im_kit.common.bean;

/**
 * The JSON payload of custom and command messages: a type code, a display text and typed data.
 * Fields are public because callers read them directly; Gson fills them by name.
 */
public class MsgAttachment<T> {
    public String type;
    public String msg;
    public T data;

    public MsgAttachment() {
    }

    public MsgAttachment(String type, String msg, T data) {
        this.type = type;
        this.msg = msg;
        this.data = data;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
