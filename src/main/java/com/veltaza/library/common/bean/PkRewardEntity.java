package com.veltaza.library.common.bean;

import java.io.Serializable;

/**
 * One seat of a PK reward ranking. A null memberId marks an empty seat; roomId, myRoom and pkLogId
 * are filled in on the client after the list arrives.
 */
public class PkRewardEntity implements Serializable {
    private String memberId;
    private String mrAvatar;
    private String roomId;
    private boolean myRoom;
    private String pkLogId;

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getMrAvatar() {
        return mrAvatar;
    }

    public void setMrAvatar(String mrAvatar) {
        this.mrAvatar = mrAvatar;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public boolean isMyRoom() {
        return myRoom;
    }

    public void setMyRoom(boolean myRoom) {
        this.myRoom = myRoom;
    }

    public String getPkLogId() {
        return pkLogId;
    }

    public void setPkLogId(String pkLogId) {
        this.pkLogId = pkLogId;
    }
}
