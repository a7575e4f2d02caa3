/*
 * Carries a room id, which is exposed both as a public field and through getRoomId.
 */
package com.veltaza.module_live.eventbus;

public class LiveEvent {
    public String roomId;

    public LiveEvent(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomId() {
        return roomId;
    }
}
