// Stand-in for the NetEase NIM SDK, which is not usable here (native code): message state.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgStatusEnum {
    draft, sending, success, fail, read, unread;
}
