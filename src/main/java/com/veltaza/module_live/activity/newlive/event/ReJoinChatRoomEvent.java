package com.veltaza.module_live.activity.newlive.event;

/**
 * 重新进入聊天室事件
 */
public class ReJoinChatRoomEvent {
}
