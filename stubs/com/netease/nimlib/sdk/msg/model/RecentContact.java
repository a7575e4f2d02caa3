// Stand-in for the NetEase NIM SDK, which is not usable here (native code): one conversation of the old history.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class RecentContact {
    private final String contactId;
    private final SessionTypeEnum sessionType;
    private final String fromNick;
    private final int unreadCount;
    private final long time;

    public RecentContact(String contactId, SessionTypeEnum sessionType, String fromNick, int unreadCount, long time) {
        this.contactId = contactId;
        this.sessionType = sessionType;
        this.fromNick = fromNick;
        this.unreadCount = unreadCount;
        this.time = time;
    }

    public String getContactId() { return contactId; }
    public SessionTypeEnum getSessionType() { return sessionType; }
    public String getFromNick() { return fromNick; }
    public int getUnreadCount() { return unreadCount; }
    public long getTime() { return time; }
}
