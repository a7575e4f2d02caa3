/*
 * Describes the state of a live room with int flags and counters, a nested RoomNewInfoBean and a
 * long activity id. Each value sits behind a setter and getter that pass it through without
 * checks.
 */
package com.veltaza.module_common.ui.mvp.modle;

public class LiveRoomBean {

    /**
     * isFollow : 0
     * isMute : 1
     * isAudio : 0
     * enableReward : 1
     * fanNum : 0
     * liveStatus : 1
     * roomInfo : {}
     * activityId : 1
     */

    private int isFollow;
    private int isMute;
    private int isAudio;
    private int enableReward;
    private int fanNum;
    private int liveStatus;
    /**
     * roomInfo stays null until setRoomInfo is called, so callers of getRoomInfo must handle null
     * before reading the room details.
     */
    private RoomNewInfoBean roomInfo;
    /**
     * activityId is a long, unlike the int fields, so ids beyond the int range fit. Like every int
     * field, it reads 0 on an instance that was never filled.
     */
    private long activityId;

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsMute(int isMute) {
        this.isMute = isMute;
    }

    public int getIsMute() {
        return isMute;
    }

    public void setIsAudio(int isAudio) {
        this.isAudio = isAudio;
    }

    public int getIsAudio() {
        return isAudio;
    }

    public void setEnableReward(int enableReward) {
        this.enableReward = enableReward;
    }

    public int getEnableReward() {
        return enableReward;
    }

    public void setFanNum(int fanNum) {
        this.fanNum = fanNum;
    }

    public int getFanNum() {
        return fanNum;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public RoomNewInfoBean getRoomInfo() {
        return roomInfo;
    }

    public void setRoomInfo(RoomNewInfoBean roomInfo) {
        this.roomInfo = roomInfo;
    }

    public long getActivityId() {
        return activityId;
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }
}
