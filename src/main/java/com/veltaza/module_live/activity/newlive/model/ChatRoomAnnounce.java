package com.veltaza.module_live.activity.newlive.model;

import java.util.List;


/**
 * ChatRoomAnnounce, as the server sends it.
 */
public class ChatRoomAnnounce {

    private List<String> data;

    public List<String> getData() {
        return data;
    }

}
