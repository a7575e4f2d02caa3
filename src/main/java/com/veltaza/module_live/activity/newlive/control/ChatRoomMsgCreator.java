package com.veltaza.module_live.activity.newlive.control;

import com.veltaza.module_live.activity.newlive.utils.MessageHandler;

/**
 * The text of a chat-room line (the "text" of a message map), built by MessageHandler.
 */
public class ChatRoomMsgCreator {

    public static CharSequence createSystemText(String msg) {
        return (CharSequence) MessageHandler.createSystemMsg(msg).get("text");
    }

    public static CharSequence createSeatEnter(String nick) {
        return (CharSequence) MessageHandler.createSeatEnterMsg(nick).get("text");
    }

    public static CharSequence createSeatExit(String nick) {
        return (CharSequence) MessageHandler.createSeatLeftMsg(nick).get("text");
    }
}
