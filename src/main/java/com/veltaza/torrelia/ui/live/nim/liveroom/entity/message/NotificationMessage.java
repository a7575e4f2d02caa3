/*
 * Carries one live-room notification as a string type code paired with a payload of any type; the
 * six constants give the codes defined here.
 */
package com.veltaza.torrelia.ui.live.nim.liveroom.entity.message;

public class NotificationMessage<T> {

    public final static String TYPE_PK_START = "2000";   // PK开始通知
    public final static String TYPE_PUNISH_START = "2001"; // 惩罚开始通知
    public final static String TYPE_AUDIENCE_REWARD = "2002"; // 观众打赏消息
    public final static String TYPE_PK_END = "2003"; // PK结束
    public final static String TYPE_LIVE_START = "2004"; // 直播开始
    public final static String TYPE_PK_RE_START = "2005"; // PK重新开始

    public String type;
    public T data;
}
