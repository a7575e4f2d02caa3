package com.veltaza.module_common.event;

/**
 * Carries a room's new pay-icon state, so the room lists can update that room.
 */
public class PayRoomIconEvent {

    private int payRoomIcon;
    private String roomId;
    private String memberId;

    public PayRoomIconEvent(int payRoomIcon, String roomId, String memberId) {
        this.payRoomIcon = payRoomIcon;
        this.roomId = roomId;
        this.memberId = memberId;
    }

    public int getPayRoomIcon() {
        return payRoomIcon;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getMemberId() {
        return memberId;
    }
}
