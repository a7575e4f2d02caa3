/*
 * Holds a room's audio flag, live flag, PK log id and PK status as plain fields with getters and
 * setters. It also declares four int state constants numbered 0 through 3, named for off, live, PK
 * and punish. toString prints all four fields, with pkLogId in single quotes.
 */
package com.veltaza.module_live.mvp.entity;

public class LiveTypeInfo {

    public static final int STATE_LIVE_OFF = 0;
    public static final int STATE_LIVE_ING = 1;
    public static final int STATE_PKING = 2;
    public static final int STATE_PUNISH = 3;

    private int isAudio;
    private int isLive;
    private String pkLogId;
    private int pkStatus;

    public int getIsAudio() {
        return isAudio;
    }

    public void setIsAudio(int isAudio) {
        this.isAudio = isAudio;
    }

    public int getIsLive() {
        return isLive;
    }

    public void setIsLive(int isLive) {
        this.isLive = isLive;
    }

    public String getPkLogId() {
        return pkLogId;
    }

    public void setPkLogId(String pkLogId) {
        this.pkLogId = pkLogId;
    }

    public int getPkStatus() {
        return pkStatus;
    }

    public void setPkStatus(int pkStatus) {
        this.pkStatus = pkStatus;
    }


    @Override
    public String toString() {
        return "LiveTypeInfo{" +
                "isAudio=" + isAudio +
                ", isLive=" + isLive +
                ", pkLogId='" + pkLogId + '\'' +
                ", pkStatus=" + pkStatus +
                '}';
    }
}
