// Stand-in for the NetEase NIM SDK, which is not usable here (native code): attachment download state.
package com.netease.nimlib.sdk.msg.constant;

public enum AttachStatusEnum {
    def, transferring, transferred, fail;
}
