/*
 * Carries a room id, member id, url and lastTime together; the constructor takes lastTime last,
 * which differs from the field order.
 */
package com.veltaza.module_live.eventbus;

/**
 * 视频付费
 */
public class PayTimeEvent {

    public int lastTime;
    public String url;
    public String roomId;
    public String memberId;

    public PayTimeEvent(String roomId, String memberId, String url, int lastTime) {
        this.roomId = roomId;
        this.lastTime = lastTime;
        this.url = url;
        this.memberId = memberId;
    }

}
