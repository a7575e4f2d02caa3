/*
 * Integer codes naming the kinds of custom chat-room attachment; the annotation has source
 * retention, so it is dropped after compilation.
 */
package com.veltaza.module_live.activity.newlive.custom;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CustomAttachmentType {
    int UNKNOWN = 0;
    int CHAT_ROOM_PK=11;              //PK
    int CHAT_ROOM_PUNISHMENT=12;      //惩罚
    int CHAT_ROOM_ANCHOR_COIN_CHANGED = 14;      //主播金币变化
    int CHAT_ROOM_TEXT = 15;        //文本消息

}
