package com.veltaza.module_common.event;

/**
 * A paid room's icon changed while it was being watched.
 */
public class PayRoomIconEvent {
    private final String payRoomIcon;
    private final String roomId;
    private final String memberId;

    public PayRoomIconEvent(String payRoomIcon, String roomId, String memberId) {
        this.payRoomIcon = payRoomIcon;
        this.roomId = roomId;
        this.memberId = memberId;
    }

    public String getPayRoomIcon() {
        return payRoomIcon;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getMemberId() {
        return memberId;
    }
}
