// Stand-in for the NetEase NIM SDK, which is not usable here (native code): builds messages.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.NimLocalStore;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class MessageBuilder {
    /** A message with no content, used as the anchor of a history query; time 0 means "newest". */
    public static IMMessage createEmptyMessage(String sessionId, SessionTypeEnum sessionType, long time) {
        return new IMMessage("", sessionId, sessionType, MsgTypeEnum.undef, time);
    }

    /** Reads a message written by NimLocalStore.toJson (one line of a merged-forward file); null if it isn't one. */
    public static IMMessage createFromJson(String json) {
        return NimLocalStore.fromJson(json);
    }
}
