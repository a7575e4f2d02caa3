/*
 * Carries a live room's state: its id, a numeric status matched against the STATUS_ constants, the
 * round id, a like count kept as text, an activity id, and fan-club, background and pay-icon
 * values. Fields are only stored and returned, with no checks.
 */
package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;

public class RoomStatusBean implements Serializable {
    public static final int STATUS_NOT_BEGIN = 0;// 0：直播未开始
    public static final int STATUS_NORMAL = 1;// 1：直播中
    public static final int STATUS_END = 2;// 2：直播结束
    public static final int STATUS_FORBID = 3;// 3：直播禁封
    /**
     * The codes jump from 3 to 6, so a status of 4 or 5 matches none of these constants.
     */
    public static final int STATUS_EXCEPTION = 6;// 6：直播异常

    private String roomId; //房间id
    private int status;//0：直播未开始1：直播中2：直播结束3：直播禁封6：直播异常
    private long roundId;//申请的直播回合id
    /**
     * Kept as an int rather than a boolean, so callers compare it to a number.
     */
    private int isJoinAnchorFanClub;
    public int getIsJoinAnchorFanClub() {
        return isJoinAnchorFanClub;
    }

    public void setIsJoinAnchorFanClub(int isJoinAnchorFanClub) {
        this.isJoinAnchorFanClub = isJoinAnchorFanClub;
    }

    public long getRoundId() {
        return roundId;
    }

    /**
     * Starts as an empty string rather than null, so reading it before any set never yields null;
     * the setter can still store null.
     */
    private String likeNum = ""; //点赞数

    public String getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(String likeNum) {
        this.likeNum = likeNum;
    }

    public void setRoundId(long roundId) {
        this.roundId = roundId;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    private String activityId; //活动Id

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getBackgroundStatus() {
        return backgroundStatus;
    }

    /**
     * Has a getter but no setter in this class, so through its methods it can only be read, and it
     * starts at 0.
     */
    private int backgroundStatus;


    public void setPayRoomIcon(int payRoomIcon) {
        this.payRoomIcon = payRoomIcon;
    }

    public int getPayRoomIcon() {
        return payRoomIcon;
    }

    private int payRoomIcon;


}
