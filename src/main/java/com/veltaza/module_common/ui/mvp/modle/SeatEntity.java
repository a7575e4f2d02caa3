package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;
import java.util.Objects;

/**
 * A linked (seated) audience member of a live room: account (member id), name, avatar, stream id (cid) and the picture shown for a voice-only stream. status 2 is seated, video 1 when the camera is on. Two seats are the same seat when their account is.
 */
public class SeatEntity implements Serializable {
    private String account;
    private String name;
    private String avatar;
    private String roomId;
    private String cid;
    private String voiceStreamImg;
    private int status;
    private int sex;
    private int video;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SeatEntity)) return false;
        return Objects.equals(account, ((SeatEntity) o).account);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(account);
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getVoiceStreamImg() {
        return voiceStreamImg;
    }

    public void setVoiceStreamImg(String voiceStreamImg) {
        this.voiceStreamImg = voiceStreamImg;
    }

    public int getStatus() {
        return status;
    }

    public int getSex() {
        return sex;
    }

    public int getVideo() {
        return video;
    }
}
