/*
 * Holds the server's fields as private values with getters only and no setters or constructor, so
 * something that writes fields directly, such as a JSON mapper, must fill them.
 */
package com.veltaza.module_live.model;


/**
 * RoomNextPKLog, as the server sends it.
 */
public class RoomNextPKLog {

    private String memberId;
    private String roomId;
    private String invRoomId;
    private String pkLogId;
    /**
     * Reads 0 when the server omits it.
     */
    private int status;

    public String getMemberId() {
        return memberId;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getInvRoomId() {
        return invRoomId;
    }

    public String getPkLogId() {
        return pkLogId;
    }

    public int getStatus() {
        return status;
    }

}
