// Stand-in for the NetEase NIM SDK, which is not usable here (native code): the record of an audio or video call; duration in seconds.
package com.netease.nimlib.sdk.avchat.model;

import com.netease.nimlib.sdk.avchat.constant.AVChatRecordState;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public class AVChatAttachment implements MsgAttachment {
    private final AVChatType type;
    private final AVChatRecordState state;
    private final int duration;
    private final String extendMessage;

    public AVChatAttachment(AVChatType type, AVChatRecordState state, int duration, String extendMessage) {
        this.type = type;
        this.state = state;
        this.duration = duration;
        this.extendMessage = extendMessage;
    }

    public AVChatType getType() {
        return type;
    }

    public AVChatRecordState getState() {
        return state;
    }

    public int getDuration() {
        return duration;
    }

    public String getExtendMessage() {
        return extendMessage;
    }

    @Override
    public String toJson(boolean send) {
        return "{\"type\":" + type.getValue() + ",\"status\":" + state.getValue() + ",\"duration\":" + duration + "}";
    }
}
