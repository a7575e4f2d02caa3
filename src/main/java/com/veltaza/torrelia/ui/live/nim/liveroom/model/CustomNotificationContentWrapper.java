/*
 * Notification payload that carries its own int type and Gson JsonObject data beside the
 * JSONObject it extends. dataCheck logs the object and accepts it only when type differs from the
 * -1 default, so a payload whose type was never set counts as invalid.
 */
package com.veltaza.torrelia.ui.live.nim.liveroom.model;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.JsonObject;
import com.veltaza.library.common.DataCheck;

import java.io.Serializable;

import org.json.JSONObject;

public class CustomNotificationContentWrapper extends JSONObject implements DataCheck, Serializable {

    private static final String TAG = "CustomNotificationContentWrapper";

    int type = -1;

    JsonObject data = null;

    @Override
    public boolean dataCheck() {
        LogUtils.dTag(TAG, "CustomNotificationContentWrapper dataCheck " + this);
        return type != -1;
    }

    public int getType() {
        return type;
    }

    public JsonObject getData() {
        return data;
    }

    @Override
    public String toString() {
        return "CustomNotificationContentWrapper{" +
                "type='" + type + '\'' +
                ", data='" + data + '\'' +
                '}';
    }
}
