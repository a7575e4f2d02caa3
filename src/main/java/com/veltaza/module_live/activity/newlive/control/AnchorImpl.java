package com.veltaza.module_live.activity.newlive.control;

import com.veltaza.module_live.activity.newlive.model.LiveChatRoomInfo;

/**
 * The anchor's side of the room's chat: each call goes to the one ChatRoomControl.
 */
class AnchorImpl implements Anchor {

    private final ChatRoomControl control = ChatRoomControl.getInstance();

    @Override
    public void joinRoom(LiveChatRoomInfo room) {
        control.joinRoom(room);
    }

    @Override
    public void leaveRoom() {
        control.leaveRoom();
    }

    @Override
    public void registerNotify(ChatRoomNotify cb, boolean regist) {
        control.registerNotify(cb, regist);
    }

    @Override
    public void sendTextMsg(String text, String content, String type, ChatRoomControl.MessageCallback callback) {
        control.sendTextMsg(true, text, content, type, callback);
    }

    @Override
    public void sendCmdMessage(String action) {
        control.sendCmdMessage(action);
    }

    @Override
    public void sendCustomMessage(String event) {
        control.sendCustomMessage(event);
    }
}
