// Stand-in for the NetEase NIM SDK, which is not usable here (native code): message direction.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgDirectionEnum {
    Out, In;
}
