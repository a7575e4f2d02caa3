/*
 * Collects the fields of a live room to share; it is filled through setters and read back through
 * getters. chatRoomId, mrAvatar, nickName and shopsId have setters but no getters, so outside code
 * can write them but not read them back. They still travel with the object when it is serialized.
 */
package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;

/**
 * A live room being shared: title, cover, anchor and room ids (anchorType 3: a paid room).
 */
public class RoomInfoBean implements Serializable {
    private String roomId;
    private String chatRoomId;
    /**
     * Unlike the text ids of the other room beans, this is an int. StartLiveBean.covertoRoomInfo
     * fills it with Integer.parseInt, which throws NumberFormatException for text that is not a
     * decimal int.
     */
    private int memberId;
    private String title;
    private String image;
    private String mrAvatar;
    private String nickName;
    private String shopsId;
    /**
     * Only 3 has a meaning (a paid room); any other value is kept as given.
     */
    private int anchorType;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setChatRoomId(String chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMrAvatar(String mrAvatar) {
        this.mrAvatar = mrAvatar;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setShopsId(String shopsId) {
        this.shopsId = shopsId;
    }

    public int getAnchorType() {
        return anchorType;
    }

    public void setAnchorType(int anchorType) {
        this.anchorType = anchorType;
    }
}
