/*
 * Package-private participant contract: join or leave a room, add or drop a ChatRoomNotify by
 * flag, and send text with a callback.
 */
package com.veltaza.module_live.activity.newlive.control;

import com.veltaza.module_live.activity.newlive.model.LiveChatRoomInfo;

interface Member {

    void joinRoom(LiveChatRoomInfo room);

    void leaveRoom();

    void registerNotify(ChatRoomNotify cb, boolean regist);

    void sendTextMsg(String text, String content, String type, ChatRoomControl.MessageCallback callback);
}
