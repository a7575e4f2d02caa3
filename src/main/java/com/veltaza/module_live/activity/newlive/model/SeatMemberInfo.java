package com.veltaza.module_live.activity.newlive.model;


/**
 * SeatMemberInfo, as the server sends it.
 */
public class SeatMemberInfo {

    private String accountId;
    private String nickName;
    private String avatar;
    private int audio;
    private int video;
    private String cid;
    private String roomId;
    private String voiceStreamImg;

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAudio(int audio) {
        this.audio = audio;
    }

    public void setVideo(int video) {
        this.video = video;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setVoiceStreamImg(String voiceStreamImg) {
        this.voiceStreamImg = voiceStreamImg;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getAudio() {
        return audio;
    }

    public int getVideo() {
        return video;
    }

    public String getCid() {
        return cid;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getVoiceStreamImg() {
        return voiceStreamImg;
    }
}
