/*
 * Holds one row of a red packet record: the member's id, avatar and name, the order and packet
 * ids, the snatch id and the amount. Every field is a String, and the class has no toString and
 * does not implement Serializable.
 */
package com.veltaza.module_live.mvp.entity;

public class LiveRedPacketRecordEntity {
    /**
     * isBest is text, not a boolean, so callers compare string values rather than test a flag.
     */
    private String isBest;
    private String memberAvatar;
    private String memberId;
    private String memberName;
    private String odrSn;
    private String redPackId;
    private String snatchId;
    /**
     * The amount is kept as a String, so any arithmetic needs parsing first, and a null or
     * non-numeric value must be handled there.
     */
    private String snatchMoney;


    public String getIsBest() {
        return isBest;
    }

    public void setIsBest(String isBest) {
        this.isBest = isBest;
    }

    public String getMemberAvatar() {
        return memberAvatar;
    }

    public void setMemberAvatar(String memberAvatar) {
        this.memberAvatar = memberAvatar;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getOdrSn() {
        return odrSn;
    }

    public void setOdrSn(String odrSn) {
        this.odrSn = odrSn;
    }

    public String getRedPackId() {
        return redPackId;
    }

    public void setRedPackId(String redPackId) {
        this.redPackId = redPackId;
    }

    public String getSnatchId() {
        return snatchId;
    }

    public void setSnatchId(String snatchId) {
        this.snatchId = snatchId;
    }

    public String getSnatchMoney() {
        return snatchMoney;
    }

    public void setSnatchMoney(String snatchMoney) {
        this.snatchMoney = snatchMoney;
    }
}
