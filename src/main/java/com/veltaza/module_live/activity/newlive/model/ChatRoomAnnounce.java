package com.veltaza.module_live.activity.newlive.model;


/**
 * ChatRoomAnnounce, as the server sends it.
 */
public class ChatRoomAnnounce {

    private String data;

    public String getData() {
        return data;
    }

}
