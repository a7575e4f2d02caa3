/*
 * Holds the detail of one red envelope: sender, type, total and remaining amount and count,
 * timestamps, a status flag and an account type. String constants give the values expected in flag
 * and the letter codes for where an envelope was sent, so comparisons go through equals on these
 * strings. getTagName always yields a tag, falling back to the MiaoDou type when no account type
 * is set, and toString prints the plain fields for logging.
 */
package com.veltaza.module_common.ui.mvp.modle;

import com.veltaza.module_common.bean.RedEnvelopesType;

import java.io.Serializable;

public class RedPacketDetailResult implements Serializable {

    /**
     * The flag codes are Strings, not ints, so "-1".equals(flag) matches but a numeric check would
     * not; the two EXPIRE constants use the negative values -1 and -2.
     */
    public static final String FLAG_FINISH = "0";
    public static final String FLAG_RECEIVED = "1";
    public static final String FLAG_UN_RECEIVED = "2";
    public static final String FLAG_EXPIRE_RECE = "-1";
    public static final String FLAG_EXPIRE_UNRECE = "-2";

    /**
     * These are single-letter String codes; compare them with equals, because == on Strings checks
     * identity and can fail for values parsed from data.
     */
    public static final String TYPE_GROUP = "G";//群红包
    public static final String TYPE_LIVE = "L";//直播间红包
    public static final String TYPE_PERSON = "P";//一对一红包
    public static final String TYPE_SQUARE = "S";//广场红包


    private String redEnvelopeId;
    private String sendMemberId;
    private String redEnvelopeType;//红包类型，I:智豆，S:秒豆
    /**
     * Amounts and counts are ints, so they read 0 when unset and cannot hold fractions.
     */
    private int redEnvelopeAmount;
    private String redEnvelopeContent;
    private int redEnvelopeNumber;
    private int remainderAmount;
    private int remainderNumber;
    private String createTime;
    private String updateTime;
    private String flag;

    private String sendMemberAvatar;
    private String sendMemberName;

    /**
     * Stays null unless setAccountType is called; getTagName handles that case.
     */
    private RedEnvelopesType accountType;

    public String getRedEnvelopeId() {
        return redEnvelopeId;
    }

    public void setRedEnvelopeId(String redEnvelopeId) {
        this.redEnvelopeId = redEnvelopeId;
    }

    public String getSendMemberId() {
        return sendMemberId;
    }

    public void setSendMemberId(String sendMemberId) {
        this.sendMemberId = sendMemberId;
    }

    public String getRedEnvelopeType() {
        return redEnvelopeType;
    }

    public void setRedEnvelopeType(String redEnvelopeType) {
        this.redEnvelopeType = redEnvelopeType;
    }

    public int getRedEnvelopeAmount() {
        return redEnvelopeAmount;
    }

    public void setRedEnvelopeAmount(int redEnvelopeAmount) {
        this.redEnvelopeAmount = redEnvelopeAmount;
    }

    public String getRedEnvelopeContent() {
        return redEnvelopeContent;
    }

    public void setRedEnvelopeContent(String redEnvelopeContent) {
        this.redEnvelopeContent = redEnvelopeContent;
    }

    public int getRedEnvelopeNumber() {
        return redEnvelopeNumber;
    }

    public void setRedEnvelopeNumber(int redEnvelopeNumber) {
        this.redEnvelopeNumber = redEnvelopeNumber;
    }

    public int getRemainderAmount() {
        return remainderAmount;
    }

    public void setRemainderAmount(int remainderAmount) {
        this.remainderAmount = remainderAmount;
    }

    public int getRemainderNumber() {
        return remainderNumber;
    }

    public void setRemainderNumber(int remainderNumber) {
        this.remainderNumber = remainderNumber;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getSendMemberAvatar() {
        return sendMemberAvatar;
    }

    public void setSendMemberAvatar(String sendMemberAvatar) {
        this.sendMemberAvatar = sendMemberAvatar;
    }

    public String getSendMemberName() {
        return sendMemberName;
    }

    public void setSendMemberName(String sendMemberName) {
        this.sendMemberName = sendMemberName;
    }

    @Override
    public String toString() {
        // Leaves out accountType and prints the sender avatar and name under the labels
        // memberAvatar and memberName, so the log text does not match the field names one to one.
        return "RedPacketDetailResult{" +
                "redEnvelopeId='" + redEnvelopeId + '\'' +
                ", sendMemberId='" + sendMemberId + '\'' +
                ", redEnvelopeType='" + redEnvelopeType + '\'' +
                ", redEnvelopeAmount=" + redEnvelopeAmount +
                ", redEnvelopeContent='" + redEnvelopeContent + '\'' +
                ", redEnvelopeNumber=" + redEnvelopeNumber +
                ", remainderAmount=" + remainderAmount +
                ", remainderNumber=" + remainderNumber +
                ", createTime='" + createTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", flag='" + flag + '\'' +
                ", memberAvatar='" + sendMemberAvatar + '\'' +
                ", memberName='" + sendMemberName + '\'' +
                '}';
    }

    public RedEnvelopesType getAccountType() {
        return accountType;
    }

    /**
     * Returns the tag of accountType when it is set and otherwise the tag of
     * RedEnvelopesType.MiaoDou, so a detail parsed without an account type still gets a tag.
     */
    public String getTagName() {
        if (accountType != null) {
            return accountType.getTag();
        } else {
            return RedEnvelopesType.MiaoDou.getTag();
        }
    }

    public void setAccountType(RedEnvelopesType redEnvelopesType) {
        this.accountType = redEnvelopesType;
    }
}
