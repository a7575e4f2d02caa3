/*
 * Base class for the custom attachments: each subclass passes a fixed type code to the constructor
 * and converts only its inner data object, while toJson builds the outer {"type", "data"} wrapper.
 */
package com.torrelia.history_messsage.attachment;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * 旧版云信自定义消息附件的基类：附件 JSON 为 {"type": 类型, "data": {...}}，
 * 子类只负责 data 部分的解析与打包
 */
public abstract class InternalAttachment implements MsgAttachment {

    protected final int type;

    protected InternalAttachment(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public abstract void parseData(JSONObject data);

    protected abstract JSONObject packData();

    @Override
    public String toJson(boolean send) {
        JSONObject object = new JSONObject();
        object.put("type", type);
        JSONObject data = packData();
        // A null from packData leaves the "data" key out; every subclass here returns a new
        // object, so for them the key is always written.
        if (data != null) {
            object.put("data", data);
        }
        return object.toJSONString();
    }
}
