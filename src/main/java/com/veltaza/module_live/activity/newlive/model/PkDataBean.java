/*
 * Models a PK match payload: each side's reward totals as strings, each side's reward ranking, an
 * invitation flag and one nested room-info record. The room-info type is a non-static inner class,
 * so every instance keeps a reference to an enclosing PkDataBean. It must be created through an
 * outer instance, and Java serialization writes that outer object along with it. All state sits in
 * private fields reached through plain getters and setters, with no checks or copies.
 */
package com.veltaza.module_live.activity.newlive.model;

import com.veltaza.library.common.bean.PkRewardEntity;
import com.veltaza.module_live.model.RoomNextPKLog;

import java.io.Serializable;
import java.util.List;

public class PkDataBean implements Serializable {

    /**
     * Explicitly 0, the same as the int default, so a bean whose flag is never set reads 0.
     */
    private int isInvitation=0;
    /**
     * Reward totals are kept as Strings, so any arithmetic or comparison needs parsing first, and
     * a value never set stays null.
     */
    private String myRewardPeasNum;
    private String otherRewardPeasNum;
    /**
     * Neither ranking list is initialized, so each stays null until set; check for null before
     * iterating.
     */
    private List<PkRewardEntity> myRewardRanking;
    private List<PkRewardEntity> otherRewardRanking;
    /**
     * Stays null until setPkRoomInfo is called.
     */
    private PkRoomInfoBean pkRoomInfo;



    /**
     * Named like a boolean getter, but it returns the stored int unchanged, so callers compare the
     * value instead of testing it as true or false; setInvitation is its paired setter.
     */
    public int isInvitation() {
        return isInvitation;
    }

    public void setInvitation(int invitation) {
        isInvitation = invitation;
    }

    public List<PkRewardEntity> getMyRewardRanking() {
        return myRewardRanking;
    }

    /**
     * Stores the caller's list reference as is, so later edits to that list show here too;
     * setOtherRewardRanking behaves the same way.
     */
    public void setMyRewardRanking(List<PkRewardEntity> myRewardRanking) {
        this.myRewardRanking = myRewardRanking;
    }

    public List<PkRewardEntity> getOtherRewardRanking() {
        return otherRewardRanking;
    }

    public void setOtherRewardRanking(List<PkRewardEntity> otherRewardRanking) {
        this.otherRewardRanking = otherRewardRanking;
    }

    public String getMyRewardPeasNum() {
        return myRewardPeasNum;
    }

    public void setMyRewardPeasNum(String myRewardPeasNum) {
        this.myRewardPeasNum = myRewardPeasNum;
    }

    public String getOtherRewardPeasNum() {
        return otherRewardPeasNum;
    }

    public void setOtherRewardPeasNum(String otherRewardPeasNum) {
        this.otherRewardPeasNum = otherRewardPeasNum;
    }
    public PkRoomInfoBean getPkRoomInfo() {
        return pkRoomInfo;
    }

    public void setPkRoomInfo(PkRoomInfoBean pkRoomInfo) {
        this.pkRoomInfo = pkRoomInfo;
    }


    /**
     * PK房间信息
     */
    public class PkRoomInfoBean implements Serializable {

        /**
         * Per the comments on memberId and invMemberId, fields without the inv prefix describe the
         * inviting side and fields with it describe the invited side.
         */
        private long chatRoomId; //聊天室id
        /**
         * Held as a long like the other time fields, while the duration fields are int; in a sum
         * such as pkStartTime + pkDuration the int is widened to long.
         */
        private long currentSysTime;
        /**
         * duration, pkDuration, pkWin and status start at an explicit 0, the same as the int
         * default.
         */
        private int duration=0; //本次活动时长
        private long invChatRoomId;
        private long invMemberId;    //被邀请方用户id
        private String invMrAvatar;
        private String invNickName;     //被邀请方昵称
        private long invRoomId; //被邀请方房间号
        /**
         * isFollow and isFollowInv are int flags whose values are not checked here; each getter
         * returns exactly what was set.
         */
        private int isFollow;
        private int isFollowInv;
        private long memberId;  //邀请方用户id
        private String mrAvatar;
        /**
         * Nested RoomNextPKLog object that stays null until set.
         */
        private RoomNextPKLog nextPkLog; //下次PK信息
        private String nickName;    //邀请方昵称
        private int pkDuration=0;
        private long pkEndTime;
        /**
         * pkLogId is a long here but a String in PkRankParams, so passing it there needs a
         * conversion.
         */
        private long pkLogId;
        private long pkStartTime;
        private int pkWin=0;
        /**
         * punishDuration has no explicit initializer, so it also reads 0 when unset.
         */
        private int punishDuration;
        private long punishStartTime;
        private long roomId;
        private long startTime;
        private int status=0;

        public long getChatRoomId() {
            return chatRoomId;
        }

        public void setChatRoomId(long chatRoomId) {
            this.chatRoomId = chatRoomId;
        }

        public long getCurrentSysTime() {
            return currentSysTime;
        }

        public void setCurrentSysTime(long currentSysTime) {
            this.currentSysTime = currentSysTime;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public long getInvChatRoomId() {
            return invChatRoomId;
        }

        public void setInvChatRoomId(long invChatRoomId) {
            this.invChatRoomId = invChatRoomId;
        }

        public long getInvMemberId() {
            return invMemberId;
        }

        public void setInvMemberId(long invMemberId) {
            this.invMemberId = invMemberId;
        }

        public String getInvMrAvatar() {
            return invMrAvatar;
        }

        public void setInvMrAvatar(String invMrAvatar) {
            this.invMrAvatar = invMrAvatar;
        }

        public String getInvNickName() {
            return invNickName;
        }

        public void setInvNickName(String invNickName) {
            this.invNickName = invNickName;
        }

        public long getInvRoomId() {
            return invRoomId;
        }

        public void setInvRoomId(long invRoomId) {
            this.invRoomId = invRoomId;
        }

        public int getIsFollow() {
            return isFollow;
        }

        public void setIsFollow(int isFollow) {
            this.isFollow = isFollow;
        }

        public int getIsFollowInv() {
            return isFollowInv;
        }

        public void setIsFollowInv(int isFollowInv) {
            this.isFollowInv = isFollowInv;
        }

        public long getMemberId() {
            return memberId;
        }

        public void setMemberId(long memberId) {
            this.memberId = memberId;
        }

        public String getMrAvatar() {
            return mrAvatar;
        }

        public void setMrAvatar(String mrAvatar) {
            this.mrAvatar = mrAvatar;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public int getPkDuration() {
            return pkDuration;
        }

        public void setPkDuration(int pkDuration) {
            this.pkDuration = pkDuration;
        }

        public long getPkEndTime() {
            return pkEndTime;
        }

        public void setPkEndTime(long pkEndTime) {
            this.pkEndTime = pkEndTime;
        }

        public long getPkLogId() {
            return pkLogId;
        }

        public void setPkLogId(long pkLogId) {
            this.pkLogId = pkLogId;
        }

        public RoomNextPKLog getNextPkLog() {
            return nextPkLog;
        }

        public void setNextPkLog(RoomNextPKLog nextPkLog) {
            this.nextPkLog = nextPkLog;
        }

        public long getPkStartTime() {
            return pkStartTime;
        }

        public void setPkStartTime(long pkStartTime) {
            this.pkStartTime = pkStartTime;
        }

        public int getPkWin() {
            return pkWin;
        }

        public void setPkWin(int pkWin) {
            this.pkWin = pkWin;
        }

        public int getPunishDuration() {
            return punishDuration;
        }

        public void setPunishDuration(int punishDuration) {
            this.punishDuration = punishDuration;
        }

        public long getPunishStartTime() {
            return punishStartTime;
        }

        public void setPunishStartTime(long punishStartTime) {
            this.punishStartTime = punishStartTime;
        }

        public long getRoomId() {
            return roomId;
        }

        public void setRoomId(long roomId) {
            this.roomId = roomId;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }


}
