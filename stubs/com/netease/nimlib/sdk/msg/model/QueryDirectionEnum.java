// Stand-in for the NetEase NIM SDK, which is not usable here (native code): query direction.
package com.netease.nimlib.sdk.msg.model;

public enum QueryDirectionEnum {
    QUERY_OLD, QUERY_NEW;
}
