/*
 * Holds the parameters of an agency application as twelve text fields; only the member, level,
 * quota and order number can be set from this class's code.
 */
package com.veltaza.module_common.ui.mvp.modle.request;

import java.io.Serializable;

/**
 * Parameters of an agency application; empty ones are not sent.
 */
public class AgrentMemberRequestParm implements Serializable {
    /**
     * No setter is declared for agentId, for the two pushing ids, for remarks or for the four
     * create and update fields, so from this class's own code they stay null.
     */
    private String agentId;
    private String memberId;
    private String agentLevelId;
    private String straightPushingId;
    private String betweenPushingId;
    private String remarks;
    private String createBy;
    private String createDate;
    private String updateBy;
    private String updateDate;
    /**
     * Kept as text like every field here, so setPurchaseQuota accepts any string and checks no
     * number format.
     */
    private String purchaseQuota;
    private String orderSn;

    public String getAgentId() {
        return agentId;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getAgentLevelId() {
        return agentLevelId;
    }

    public void setAgentLevelId(String agentLevelId) {
        this.agentLevelId = agentLevelId;
    }

    public String getStraightPushingId() {
        return straightPushingId;
    }

    public String getBetweenPushingId() {
        return betweenPushingId;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public String getPurchaseQuota() {
        return purchaseQuota;
    }

    public void setPurchaseQuota(String purchaseQuota) {
        this.purchaseQuota = purchaseQuota;
    }

    public String getOrderSn() {
        return orderSn;
    }

    /**
     * Stores the value as given with no check, so null or an empty string leaves the order number
     * in the same unset state as never calling this.
     */
    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }
}
