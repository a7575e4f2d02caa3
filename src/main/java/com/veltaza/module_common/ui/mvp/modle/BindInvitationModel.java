/*
 * Holds the ids returned when an invitation code is bound: memberId, memberRelationId,
 * directDriveId and betweenPushId, all ints, plus createData as a raw string.
 */
package com.veltaza.module_common.ui.mvp.modle;

import com.veltaza.library.common.bean.ListEntity;

/**
 * <p>描述：邀请码的model</p>
 */
public class BindInvitationModel extends ListEntity {

    /**
     * Every id is a primitive int, so a missing value reads 0 rather than null and cannot be told
     * apart from a real id of 0.
     */
    private int betweenPushId;
    /**
     * createData stays a string and is never parsed as a date here.
     */
    private String createData;
    private int directDriveId;
    private int memberId;
    private int memberRelationId;

    public int getBetweenPushId() {
        return betweenPushId;
    }

    public void setBetweenPushId(int betweenPushId) {
        this.betweenPushId = betweenPushId;
    }

    public String getCreateData() {
        return createData;
    }

    public void setCreateData(String createData) {
        this.createData = createData;
    }

    public int getDirectDriveId() {
        return directDriveId;
    }

    public void setDirectDriveId(int directDriveId) {
        this.directDriveId = directDriveId;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public int getMemberRelationId() {
        return memberRelationId;
    }

    public void setMemberRelationId(int memberRelationId) {
        this.memberRelationId = memberRelationId;
    }
}
