/*
 * Carries PK state: an int isInvitation flag, the nested PkRoomInfoDTO with room, stream, timing
 * and member details for both sides, two reward rankings and two reward totals. On the outer class
 * the two sides are split into my and other pairs. Inside the DTO, the second side's fields carry
 * the inv prefix instead. Nothing here computes anything; every member is a plain field with a
 * getter and setter, plus a toString at each level.
 */
package com.veltaza.module_live.mvp.entity;

import com.veltaza.library.common.bean.PkRewardEntity;
import com.veltaza.module_live.model.RoomNextPKLog;

import java.io.Serializable;
import java.util.List;

public class LivePkInfoEntity {
    /**
     * Stored as an int, not a boolean, and 0 until set.
     */
    private int isInvitation;
    private PkRoomInfoDTO pkRoomInfo;
    /**
     * Rankings for the two sides. Neither list has an initializer, so each is null until set and
     * must be checked before iterating.
     */
    private List<PkRewardEntity> myRewardRanking;
    private List<PkRewardEntity> otherRewardRanking;
    /**
     * Totals are long rather than int and, like every other field, read 0 when never set.
     */
    private long myRewardPeasNum;
    private long otherRewardPeasNum;


    public int getIsInvitation() {
        return isInvitation;
    }

    public void setIsInvitation(int isInvitation) {
        this.isInvitation = isInvitation;
    }

    public PkRoomInfoDTO getPkRoomInfo() {
        return pkRoomInfo;
    }

    public void setPkRoomInfo(PkRoomInfoDTO pkRoomInfo) {
        this.pkRoomInfo = pkRoomInfo;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes show up in this entity.
     */
    public List<PkRewardEntity> getMyRewardRanking() {
        return myRewardRanking;
    }

    public void setMyRewardRanking(List<PkRewardEntity> myRewardRanking) {
        this.myRewardRanking = myRewardRanking;
    }

    public List<PkRewardEntity> getOtherRewardRanking() {
        return otherRewardRanking;
    }

    public void setOtherRewardRanking(List<PkRewardEntity> otherRewardRanking) {
        this.otherRewardRanking = otherRewardRanking;
    }

    public long getMyRewardPeasNum() {
        return myRewardPeasNum;
    }

    public void setMyRewardPeasNum(long myRewardPeasNum) {
        this.myRewardPeasNum = myRewardPeasNum;
    }

    public long getOtherRewardPeasNum() {
        return otherRewardPeasNum;
    }

    public void setOtherRewardPeasNum(long otherRewardPeasNum) {
        this.otherRewardPeasNum = otherRewardPeasNum;
    }


    /**
     * Prints every outer field. pkRoomInfo and the lists appear through their own toString, and a
     * null one prints as the text null.
     */
    @Override
    public String toString() {
        return "LivePkInfoEntity{" +
                "isInvitation=" + isInvitation +
                ", pkRoomInfo=" + pkRoomInfo +
                ", myRewardRanking=" + myRewardRanking +
                ", otherRewardRanking=" + otherRewardRanking +
                ", myRewardPeasNum=" + myRewardPeasNum +
                ", otherRewardPeasNum=" + otherRewardPeasNum +
                '}';
    }

    /**
     * Only this nested class implements Serializable; the outer LivePkInfoEntity does not. Being
     * static, it can be created and passed around without an outer instance.
     */
    public static class PkRoomInfoDTO implements Serializable {

        /**
         * cid, rtmpPullUrl and currentSysTime form a group kept apart from the rest and are left
         * out of toString, as are invCid and invRtmpPullUrl.
         */
        private String cid;
        private String rtmpPullUrl;
        private long currentSysTime;

        private String roomId;
        private String pkLogId;
        /**
         * Held by reference; getNextPkLog returns that same object, so changes to it affect this
         * entity.
         */
        private RoomNextPKLog nextPkLog;
        private String memberId;
        private String nickName;
        private String mrAvatar;
        /**
         * All timing values are long. This class fixes no unit and no relation between them, so
         * start, end and duration are stored exactly as given and none is derived from another.
         */
        private long pkDuration;
        private long pkStartTime;
        private long pkEndTime;
        private long punishStartTime;
        private long punishDuration;
        /**
         * Plain ints; no constants here limit what values status or isFollow may take.
         */
        private int status;
        private int isFollow;
        /**
         * chatRoomId is a long while invChatRoomId below is a String, so comparing the two sides'
         * chat rooms needs a conversion.
         */
        private long chatRoomId;

        /**
         * The inv-prefixed fields cover the second side. That side has no pkDuration or punish
         * fields of its own; only duration, startTime and isFollowInv follow.
         */
        private String invCid;
        private String invRtmpPullUrl;
        private String invChatRoomId;
        private String invRoomId;
        private String invMemberId;
        private String invMrAvatar;
        private String invNickName;
        /**
         * duration and startTime have no pk prefix and are separate fields from pkDuration and
         * pkStartTime; setting one pair never changes the other.
         */
        private long duration;
        private long startTime;
        /**
         * An int like isFollow, kept separately for the inv side.
         */
        private int isFollowInv;

        public String getCid() {
            return cid;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public String getRtmpPullUrl() {
            return rtmpPullUrl;
        }

        public void setRtmpPullUrl(String rtmpPullUrl) {
            this.rtmpPullUrl = rtmpPullUrl;
        }

        public String getInvCid() {
            return invCid;
        }

        public void setInvCid(String invCid) {
            this.invCid = invCid;
        }

        public String getInvRtmpPullUrl() {
            return invRtmpPullUrl;
        }

        public void setInvRtmpPullUrl(String invRtmpPullUrl) {
            this.invRtmpPullUrl = invRtmpPullUrl;
        }

        public long getCurrentSysTime() {
            return currentSysTime;
        }

        public void setCurrentSysTime(long currentSysTime) {
            this.currentSysTime = currentSysTime;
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

        public RoomNextPKLog getNextPkLog() {
            return nextPkLog;
        }

        public void setNextPkLog(RoomNextPKLog nextPkLog) {
            this.nextPkLog = nextPkLog;
        }

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getMrAvatar() {
            return mrAvatar;
        }

        public void setMrAvatar(String mrAvatar) {
            this.mrAvatar = mrAvatar;
        }

        public long getPkDuration() {
            return pkDuration;
        }

        public void setPkDuration(long pkDuration) {
            this.pkDuration = pkDuration;
        }

        public long getPkStartTime() {
            return pkStartTime;
        }

        public void setPkStartTime(long pkStartTime) {
            this.pkStartTime = pkStartTime;
        }

        public long getPkEndTime() {
            return pkEndTime;
        }

        public void setPkEndTime(long pkEndTime) {
            this.pkEndTime = pkEndTime;
        }

        public long getPunishStartTime() {
            return punishStartTime;
        }

        public void setPunishStartTime(long punishStartTime) {
            this.punishStartTime = punishStartTime;
        }

        public long getPunishDuration() {
            return punishDuration;
        }

        public void setPunishDuration(long punishDuration) {
            this.punishDuration = punishDuration;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getIsFollow() {
            return isFollow;
        }

        public void setIsFollow(int isFollow) {
            this.isFollow = isFollow;
        }

        public long getChatRoomId() {
            return chatRoomId;
        }

        public void setChatRoomId(long chatRoomId) {
            this.chatRoomId = chatRoomId;
        }

        public String getInvChatRoomId() {
            return invChatRoomId;
        }

        public void setInvChatRoomId(String invChatRoomId) {
            this.invChatRoomId = invChatRoomId;
        }

        public String getInvRoomId() {
            return invRoomId;
        }

        public void setInvRoomId(String invRoomId) {
            this.invRoomId = invRoomId;
        }

        public String getInvMemberId() {
            return invMemberId;
        }

        public void setInvMemberId(String invMemberId) {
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

        public long getDuration() {
            return duration;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public int getIsFollowInv() {
            return isFollowInv;
        }

        public void setIsFollowInv(int isFollowInv) {
            this.isFollowInv = isFollowInv;
        }

        /**
         * Omits cid, rtmpPullUrl, currentSysTime, invCid and invRtmpPullUrl. invChatRoomId and
         * invRoomId print without quotes although they are Strings, and nextPkLog prints inside
         * quotes through its own toString.
         */
        @Override
        public String toString() {
            return "PkRoomInfoDTO{" +
                    "roomId='" + roomId + '\'' +
                    ", pkLogId='" + pkLogId + '\'' +
                    ", nextPkLog='" + nextPkLog + '\'' +
                    ", memberId='" + memberId + '\'' +
                    ", nickName='" + nickName + '\'' +
                    ", mrAvatar='" + mrAvatar + '\'' +
                    ", pkDuration=" + pkDuration +
                    ", pkStartTime=" + pkStartTime +
                    ", pkEndTime=" + pkEndTime +
                    ", punishStartTime=" + punishStartTime +
                    ", punishDuration=" + punishDuration +
                    ", status=" + status +
                    ", isFollow=" + isFollow +
                    ", chatRoomId=" + chatRoomId +

                    ", invChatRoomId=" + invChatRoomId +
                    ", invRoomId=" + invRoomId +
                    ", invMemberId='" + invMemberId + '\'' +
                    ", invMrAvatar='" + invMrAvatar + '\'' +
                    ", invNickName='" + invNickName + '\'' +
                    ", duration=" + duration +
                    ", startTime=" + startTime +
                    ", isFollowInv=" + isFollowInv +
                    '}';
        }
    }


}
