/*
 * Holds a parsed response envelope: an int code, an int status, a message string and a nested
 * OrderTogetherDetail payload, with plain getters and setters and no logic. The payload carries a
 * list of TogetherItem members, a long config id, its own status and an int difference count. Each
 * TogetherItem holds an int flag, an avatar string and a long member id. Fields keep Java defaults
 * (0 or null) until set, so a response without a data block leaves getData() returning null.
 */
package com.veltaza.module_shop.ui.pay_result.bean;

import java.io.Serializable;
import java.util.List;

public class PdResult implements Serializable {

    private int code;
    /**
     * May be null, so a caller reading getData().getOrderTogetherDetail() has to check both levels
     * before using the list.
     */
    private OrderTogetherDetail data;
    private String message;
    /**
     * This top-level status is a separate field from OrderTogetherDetail.status; setting one never
     * changes the other.
     */
    private int status;

    public OrderTogetherDetail getData() {
        return data;
    }

    public void setData(OrderTogetherDetail data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class OrderTogetherDetail {

        private List<TogetherItem> orderTogetherDetail;
        private int status;
        private long togetherConfigId;
        private int togetherDifferNum;

        public List<TogetherItem> getOrderTogetherDetail() {
            // Returns the stored list reference itself, so changes a caller makes to it show
            // through this object.
            return orderTogetherDetail;
        }

        public void setOrderTogetherDetail(List<TogetherItem> orderTogetherDetail) {
            this.orderTogetherDetail = orderTogetherDetail;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public long getTogetherConfigId() {
            return togetherConfigId;
        }

        public void setTogetherConfigId(long togetherConfigId) {
            this.togetherConfigId = togetherConfigId;
        }

        public int getTogetherDifferNum() {
            return togetherDifferNum;
        }

        public void setTogetherDifferNum(int togetherDifferNum) {
            this.togetherDifferNum = togetherDifferNum;
        }
    }

    public static class TogetherItem {
        /**
         * Kept as an int rather than a boolean, so callers compare it to a number instead of
         * testing it directly.
         */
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
