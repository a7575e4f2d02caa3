/*
 * Bundles a room id, a PK log id and an own-room flag as mutable parameters; the no-argument
 * constructor leaves both ids null and the flag false.
 */
package com.veltaza.module_live.activity.newlive.model;

public class PkRankParams {

    private String roomId;
    private String pkLogId;
    private boolean isMyRoom;

    public PkRankParams() {
    }

    public PkRankParams(String roomId, String pkLogId, boolean isMyRoom) {
        this.roomId = roomId;
        this.pkLogId = pkLogId;
        this.isMyRoom = isMyRoom;
    }


    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getPkLogId() {
        return pkLogId;
    }

    public void setPkLogId(String pkLogId) {
        this.pkLogId = pkLogId;
    }

    /**
     * The accessor pair is isMyRoom and setMyRoom, following boolean bean naming for a field that
     * is itself called isMyRoom.
     */
    public boolean isMyRoom() {
        return isMyRoom;
    }

    public void setMyRoom(boolean myRoom) {
        isMyRoom = myRoom;
    }
}
