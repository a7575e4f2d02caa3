/*
 * Describes a PK request or response between rooms. It holds the PK record id, the room and
 * chat-room ids, the requesting member, the look count, that member's nickname, avatar and sex,
 * and a reply status. Static constants name the codes in use: MAN and WOMEN for mrSex, ACCEPT and
 * REJECT for the reply, and PK_NORMOL through PK_END for the PK phases. Fields are private, with
 * plain getters and setters.
 */
package com.veltaza.module_live.model;

/**
 * 直播pk响应请求
 */
public class PkLiveEntity {
    public static final int MAN = 1;
    public static final int WOMEN = 0;
    public static final String REJECT = "2";   //拒绝
    public static final String ACCEPT = "1";   //接受
    public static final int PK_NORMOL = 0; //普通
    public static final int PK_APPLY = 1;   //pk请求中
    public static final int PK_ING = 2; //PK中
    public static final int PK_PUNISH = 3;   //惩罚阶段
    public static final int PK_END = 4; //PK已结束

    /**
     * pkLogId is a string here but a long in IsAudioBean, so matching the two needs a conversion.
     */
    private String pkLogId;
    private String roomId;
    private String chatRoomId;  //聊天室id
    private String memberId;    //发起PK请求的主播Id
    private int lookNum;

    private String nickName;    //昵称
    private String mrAvatar;    //头像
    private int mrSex;  //性别，1：男，0：女

    /**
     * status is an int, while ACCEPT and REJECT are strings. Comparing them therefore needs a
     * conversion, for example Integer.parseInt(ACCEPT) == status.
     */
    private int status; //接收状态：1:接受，2：拒绝


    public String getPkLogId() {
        return pkLogId;
    }

    public void setPkLogId(String pkLogId) {
        this.pkLogId = pkLogId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getChatRoomId() {
        return chatRoomId;
    }

    public void setChatRoomId(String chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    public int getLookNum() {
        return lookNum;
    }

    public void setLookNum(int lookNum) {
        this.lookNum = lookNum;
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

    public int getMrSex() {
        return mrSex;
    }

    public void setMrSex(int mrSex) {
        this.mrSex = mrSex;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
