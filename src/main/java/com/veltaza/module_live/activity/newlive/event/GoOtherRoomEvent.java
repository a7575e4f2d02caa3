package com.veltaza.module_live.activity.newlive.event;

/**
 * Posted to leave the current live room for another one.
 */
public class GoOtherRoomEvent {

    private String otherRoomId;

    public GoOtherRoomEvent(String otherRoomId) {
        this.otherRoomId = otherRoomId;
    }

    public String getOtherRoomId() {
        return otherRoomId;
    }
}
