/*
 * Immutable event that carries a paid room's new icon value together with the room id and member
 * id it applies to. All three fields are set once in the constructor.
 */
package com.veltaza.module_common.event;

/**
 * A paid room's icon changed while it was being watched.
 */
public class PayRoomIconEvent {
    private final int payRoomIcon;
    private final String roomId;
    private final String memberId;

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
