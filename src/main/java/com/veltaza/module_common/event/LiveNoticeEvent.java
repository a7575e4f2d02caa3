/*
 * Event whose key comes from the constructor; the three unread counts start at 0 and are assigned
 * directly.
 */
package com.veltaza.module_common.event;

public class LiveNoticeEvent {
    public String key;
    public int unreadNum1;
    public int unreadNum2;
    public int unreadNum3;

    public LiveNoticeEvent(String key) {
        this.key = key;
    }
}
