package com.veltaza.module_live.activity.newlive.model;


/**
 * The chat room of a live room: the live room's id, its chat room's id, the anchor's member id
 * and the member count last seen.
 */
public class LiveChatRoomInfo {

    private String roomId;
    public String chatRoomId;
    private String memberId;
    private int onlineUserCount;

    public LiveChatRoomInfo(String roomId, String chatRoomId, String memberId) {
        this(roomId, chatRoomId, memberId, 0);
    }

    public LiveChatRoomInfo(String roomId, String chatRoomId, String memberId, int onlineUserCount) {
        this.roomId = roomId;
        this.chatRoomId = chatRoomId;
        this.memberId = memberId;
        this.onlineUserCount = onlineUserCount;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getMemberId() {
        return memberId;
    }

    public int getOnlineUserCount() {
        return onlineUserCount;
    }

    public void setOnlineUserCount(int onlineUserCount) {
        this.onlineUserCount = onlineUserCount;
    }

    public void increaseCount() {
        onlineUserCount++;
    }

    /** Never goes below 0. */
    public void decreaseCount() {
        if (onlineUserCount > 0) {
            onlineUserCount--;
        }
    }
}
