package com.veltaza.module_live.activity.newlive.model;


/**
 * One line for the room's message list: msgType 1 a member joined, 2 a member left (with the
 * member's nick and account), 3 a ready-made text.
 */
public class RoomMsg {

    public int msgType;
    public String nick;
    public String account;
    public CharSequence message;

    public RoomMsg(int msgType, String nick, String account) {
        this.msgType = msgType;
        this.nick = nick;
        this.account = account;
        this.message = msgType == 1 ? nick + " 进入直播间" : nick + " 离开直播间";
    }

    public RoomMsg(int msgType, CharSequence message) {
        this.msgType = msgType;
        this.message = message;
    }
}
