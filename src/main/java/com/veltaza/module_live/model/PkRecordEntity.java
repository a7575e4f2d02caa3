/*
 * Holds one past PK result for a member: the PK record id, member id, outcome code, start time,
 * and the member's nickname, sex and avatar. PK_WIN, PK_FAIL and PK_TIE name the outcome codes
 * stored in pkWin, and MAN and WOMEN name the codes for mrSex. Fields are private, with plain
 * getters and setters. The outcome is not validated, so any other pkWin value passes through
 * unchanged.
 */
package com.veltaza.module_live.model;

public class PkRecordEntity {
    public static final int MAN = 1;
    public static final int WOMEN = 0;
    public static final int PK_WIN = 1;    //主播胜利
    public static final int PK_FAIL = 2;   //主播失败
    public static final int PK_TIE = 3; //平局


    private String pkLogId;
    private String memberId;    //主播Id
    private int pkWin;  //pk胜利结果：1：胜利，2：失败，3：平局
    /**
     * Stored as a long in whatever unit the source supplies; no conversion is done here.
     */
    private long pkStartTime;   //开始时间
    private String nickName;
    private int mrSex;
    private String mrAvatar;

    public String getPkLogId() {
        return pkLogId;
    }

    public void setPkLogId(String pkLogId) {
        this.pkLogId = pkLogId;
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

    public int getMrSex() {
        return mrSex;
    }

    public void setMrSex(int mrSex) {
        this.mrSex = mrSex;
    }

    public String getMrAvatar() {
        return mrAvatar;
    }

    public void setMrAvatar(String mrAvatar) {
        this.mrAvatar = mrAvatar;
    }

    public int getPkWin() {
        return pkWin;
    }

    public void setPkWin(int pkWin) {
        this.pkWin = pkWin;
    }

    public long getPkStartTime() {
        return pkStartTime;
    }

    public void setPkStartTime(long pkStartTime) {
        this.pkStartTime = pkStartTime;
    }
}
