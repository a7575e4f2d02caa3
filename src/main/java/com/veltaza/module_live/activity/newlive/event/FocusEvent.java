/*
 * Event describing an anchor's follow state within a room: anchor id, an int follow flag and room
 * id. An optional TextView can ride along so a receiver can update that view directly.
 */
package com.veltaza.module_live.activity.newlive.event;

import android.widget.TextView;

public class FocusEvent  {
    String anchorId;
    /**
     * Plain int flag; the class itself puts no limit on its values.
     */
    int isFollow;

    public TextView getTv_focus() {
        return tv_focus;
    }

    public void setTv_focus(TextView tv_focus) {
        this.tv_focus = tv_focus;
    }

    TextView tv_focus;
    String roomId;

    public FocusEvent(String anchorId, int isFollow, String roomId) {
        this.anchorId = anchorId;
        this.isFollow = isFollow;
        this.roomId = roomId;
    }

    /**
     * Same as the three-argument constructor but also stores the TextView; with the other
     * constructor tv_focus stays null.
     */
    public FocusEvent(String anchorId, int isFollow, String roomId, TextView textView) {
        this.anchorId = anchorId;
        this.isFollow = isFollow;
        this.roomId = roomId;
        tv_focus = textView;
    }

    public String getAnchorId() {
        return anchorId;
    }

    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
