/* Stand-in for the AliyunPlayer SDK, which is not served (it needs native decoders): error codes. */
package com.aliyun.player.bean;

public enum ErrorCode {
    ERROR_UNKNOWN(-1),
    ERROR_SERVER_POP_TOKEN_EXPIRED(0x20030004),
    ERROR_SERVER_VOD_INVALIDAUTHINFO_EXPIRETIME(0x20020005),
    DOWNLOAD_ERROR_URL_CANNOT_REACH(0x20060006);

    private final int value;

    ErrorCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
