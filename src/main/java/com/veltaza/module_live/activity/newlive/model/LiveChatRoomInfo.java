package com.veltaza.module_live.activity.newlive.model;


/**
 * LiveChatRoomInfo, as the server sends it.
 */
public class LiveChatRoomInfo {

    private int onlineUserCount;

    public int getOnlineUserCount() {
        return onlineUserCount;
    }

    public void setOnlineUserCount(int onlineUserCount) {
        this.onlineUserCount = onlineUserCount;
    }

}
