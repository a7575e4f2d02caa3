/*
 * String constants for live chat: role values such as anchor, tips, gift and red_tips, and key
 * names for text, nick, colors, nameplate, gift image and similar fields.
 */
package com.veltaza.module_live.activity.newlive.constant;

public class LiveConstant {

    public static final String ROLE_ANCHOR = "anchor";

    public static final String ROLE_TIPS = "tips";

    public static final String ROLE_GIFT = "gift";

    public static final String ROLE_RED_BG_TIPS = "red_tips";


    public static final String ROLE = "role";

    public static final String TEXT = "text";

    public static final String NICK = "nick";

    public static final String FLAG = "flag";

    public static final String TYPE = "type";

    public static final String COLOR = "color";

    public static final String BG_COLOR = "bgcolor";

    public static final String NAMEPLATE = "nameplate";

    public static final String NAMEPLATE_ID = "nameplate_id";

    public static final String NAMEPLATE_IMG = "nameplate_img";

    public static final String GIFT_IMAGE = "gift_img";

    public static final String ENTER_ROOM_BUBBLE_ID = "enter_room_bubble_id";

    public static final String PUBLIC_CHAT_IMG = "public_chat_img";

    /**
     * ChatRoomControl.handleSendMsg attaches the chat skin id under this key and the fan nameplate
     * id under FAN_BOARD, so changing either string changes what receivers must read.
     */
    public static final String CHAT_SKIN = "chatSkin";

    public static final String FAN_BOARD = "fansBoard";


}
