// Stand-in for the NetEase NIM SDK, which is not usable here (native code): session kind.
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
    None, P2P, Team, ChatRoom;
}
