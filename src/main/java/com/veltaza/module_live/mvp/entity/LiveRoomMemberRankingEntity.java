package com.veltaza.module_live.mvp.entity;

/**
 * One member of a live room's gift ranking. memberId and peas come as numeric text.
 */
public class LiveRoomMemberRankingEntity {

    private String mrAvatar;
    private String nickName;
    private String memberId;
    private int mrSex;
    private String peas;

    public String getMrAvatar() {
        return mrAvatar;
    }

    public String getNickName() {
        return nickName;
    }

    public String getMemberId() {
        return memberId;
    }

    public int getMrSex() {
        return mrSex;
    }

    public String getPeas() {
        return peas;
    }
}
