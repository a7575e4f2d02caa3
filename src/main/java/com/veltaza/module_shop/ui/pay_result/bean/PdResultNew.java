/*
 * Holds group-order data in a flat form: a member list, a config id, a status and a difference
 * count, plus a long timeRemaining, with no code or message envelope. It has only getters and
 * setters, and fields default to 0 or null. Its nested TogetherItem is a separate class from
 * PdResult.TogetherItem with the same three fields, so an instance of one cannot be assigned to
 * the other.
 */
package com.veltaza.module_shop.ui.pay_result.bean;

import java.io.Serializable;
import java.util.List;

public class PdResultNew implements Serializable {

    /**
     * No unit is fixed by this code; the value stays 0 when it is never set.
     */
    private long timeRemaining;
    private List<TogetherItem> orderTogetherDetail;
    private long togetherConfigId;
    private int status;
    private int togetherDifferNum;

    public long getTimeRemaining() {
        return timeRemaining;
    }

    public void setTimeRemaining(long timeRemaining) {
        this.timeRemaining = timeRemaining;
    }

    /**
     * Returns the same list object that was set, not a copy, and returns null if nothing was set.
     */
    public List<TogetherItem> getOrderTogetherDetail() {
        return orderTogetherDetail;
    }

    public void setOrderTogetherDetail(List<TogetherItem> orderTogetherDetail) {
        this.orderTogetherDetail = orderTogetherDetail;
    }

    public long getTogetherConfigId() {
        return togetherConfigId;
    }

    public void setTogetherConfigId(long togetherConfigId) {
        this.togetherConfigId = togetherConfigId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTogetherDifferNum() {
        return togetherDifferNum;
    }

    public void setTogetherDifferNum(int togetherDifferNum) {
        this.togetherDifferNum = togetherDifferNum;
    }

    /**
     * Same field names and types as PdResult.TogetherItem, so both can be filled from identically
     * shaped data.
     */
    public static class TogetherItem {
        private int isTogetherMaster;
        private String memberAvatar;
        private long memberId;

        public int getIsTogetherMaster() {
            return isTogetherMaster;
        }

        public void setIsTogetherMaster(int isTogetherMaster) {
            this.isTogetherMaster = isTogetherMaster;
        }

        public String getMemberAvatar() {
            return memberAvatar;
        }

        public void setMemberAvatar(String memberAvatar) {
            this.memberAvatar = memberAvatar;
        }

        public long getMemberId() {
            return memberId;
        }

        public void setMemberId(long memberId) {
            this.memberId = memberId;
        }
    }

}
