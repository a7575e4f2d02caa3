/*
 * Holds one red packet message: its content, id and type as text, the sending member's id, avatar
 * and nick name, a boolean follow flag and a long claimTime. It implements Serializable, and every
 * field is a String, boolean or long.
 */
package com.veltaza.module_live.mvp.entity;

import java.io.Serializable;

public class LiveRedPacketEntity implements Serializable {
    private String redEnvelopeContent;
    private String redEnvelopeId;
    private String type;
    private String fromMemberId;
    private String fromMemberAvatar;
    private String fromMemberNickName;
    /**
     * A boolean, unlike the int follow flags in the other entities of this package, so its getter
     * is named isFollow rather than getFollow.
     */
    private boolean follow;
    /**
     * A long whose unit this class does not fix; it reads 0 until set.
     */
    private long claimTime;

    public String getRedEnvelopeContent() {
        return redEnvelopeContent;
    }

    public void setRedEnvelopeContent(String redEnvelopeContent) {
        this.redEnvelopeContent = redEnvelopeContent;
    }

    public String getRedEnvelopeId() {
        return redEnvelopeId;
    }

    public void setRedEnvelopeId(String redEnvelopeId) {
        this.redEnvelopeId = redEnvelopeId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFromMemberId() {
        return fromMemberId;
    }

    public void setFromMemberId(String fromMemberId) {
        this.fromMemberId = fromMemberId;
    }

    public String getFromMemberAvatar() {
        return fromMemberAvatar;
    }

    public void setFromMemberAvatar(String fromMemberAvatar) {
        this.fromMemberAvatar = fromMemberAvatar;
    }

    public String getFromMemberNickName() {
        return fromMemberNickName;
    }

    public void setFromMemberNickName(String fromMemberNickName) {
        this.fromMemberNickName = fromMemberNickName;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public long getClaimTime() {
        return claimTime;
    }

    public void setClaimTime(long claimTime) {
        this.claimTime = claimTime;
    }
}
