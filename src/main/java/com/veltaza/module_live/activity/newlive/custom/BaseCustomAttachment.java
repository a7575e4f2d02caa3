/*
 * Base type for custom message attachments; Gson fills the public type field from the JSON "type"
 * key.
 */
package com.veltaza.module_live.activity.newlive.custom;

import com.google.gson.annotations.SerializedName;

/**
 * 自定义消息附件基类
 */
abstract class BaseCustomAttachment {
    public static final String KEY_JSON_TYPE = "type";

    @SerializedName(KEY_JSON_TYPE)
    public int type;

}
