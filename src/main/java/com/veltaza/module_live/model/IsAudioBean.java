/*
 * Holds four status values for a room: an audio flag and a live flag as ints, plus a PK record id
 * and a PK status code whose meanings are noted beside those fields. The fields are public and
 * also have plain getters and setters, and toString prints all four of them.
 */
package com.veltaza.module_live.model;

public class IsAudioBean {
    public int isAudio;
    public int isLive;

    public long pkLogId;   //PK记录ID(主键),
    public int pkStatus; //PK状态：0：正常;1:PK申请中;2:PK中;


    public int getIsAudio() {
        return isAudio;
    }

    public int getIsLive() {
        return isLive;
    }

    public void setIsLive(int isLive) {
        this.isLive = isLive;
    }

    public void setIsAudio(int isAudio) {
        this.isAudio = isAudio;
    }

    public long getPkLogId() {
        return pkLogId;
    }

    public void setPkLogId(long pkLogId) {
        this.pkLogId = pkLogId;
    }

    public int getPkStatus() {
        return pkStatus;
    }

    public void setPkStatus(int pkStatus) {
        this.pkStatus = pkStatus;
    }

    /**
     * Lists all four fields in declaration order.
     */
    @Override
    public String toString() {
        return "IsAudioBean{" +
                "isAudio=" + isAudio +
                ", isLive=" + isLive +
                ", pkLogId=" + pkLogId +
                ", pkStatus=" + pkStatus +
                '}';
    }
}
