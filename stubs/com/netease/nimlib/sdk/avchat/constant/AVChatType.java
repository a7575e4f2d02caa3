// Stand-in for the NetEase NIM SDK, which is not usable here (native code): call kind.
package com.netease.nimlib.sdk.avchat.constant;

public enum AVChatType {
    UNKNOWN(0), AUDIO(1), VIDEO(2);

    private final int value;

    AVChatType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
