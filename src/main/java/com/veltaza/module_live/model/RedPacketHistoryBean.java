/*
 * Holds one page of red packet history. total, pageNum, pageSize and lastPage describe the paging,
 * and list holds the entries as nested ListBean objects. Both the outer class and ListBean extend
 * ListEntity and declare Serializable. The entries are therefore serializable, but a whole page
 * serializes only if the List implementation assigned to list is serializable too. The outer
 * fields are public and also have getters and setters. ListBean keeps every value as a string,
 * including amounts and counts, so callers must parse them before doing any arithmetic.
 */
package com.veltaza.module_live.model;

import com.veltaza.library.common.bean.ListEntity;

import java.io.Serializable;
import java.util.List;

public class RedPacketHistoryBean  extends ListEntity  implements Serializable {

    /**
     * total is stored independently of list; nothing here checks that the list size matches
     * pageSize or total.
     */
    public int total;
    public int pageNum;
    public int pageSize;
    public int lastPage;
    /**
     * Null until set, because it has no initializer; getList returns the stored reference, not a
     * copy.
     */
    public List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getLastPage() {
        return lastPage;
    }

    public void setLastPage(int lastPage) {
        this.lastPage = lastPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested class, so entries can be created without an outer page instance. The seventeen
     * fields declared at the top, plus redPackType declared further down, make up one red packet
     * record.
     */
    public  static class ListBean extends ListEntity  implements Serializable {

        private String redPackId;
        private String odrSn;
        private String memberId;
        private String targetType;
        private String targetId;
        private String currency;
        /**
         * Held as text, so no rounding happens here; a value such as "0.10" keeps its exact digits
         * until a caller parses it.
         */
        private String redPackMoney;
        private String redPackContent;
        private String redPackState;
        private String redPackNum;
        /**
         * lastNum and lastMoney are stored separately from redPackNum and redPackMoney, and no
         * relation between them is checked here.
         */
        private String lastNum;
        private String lastMoney;
        private String moneySacle;
        private String isDelay;
        private String min;
        private String roomMin;
        /**
         * The date is kept as raw text; no parsing or format is applied here.
         */
        private String createDate;

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getRedPackId() {
            return redPackId;
        }

        public void setRedPackId(String redPackId) {
            this.redPackId = redPackId;
        }

        public String getOdrSn() {
            return odrSn;
        }

        public void setOdrSn(String odrSn) {
            this.odrSn = odrSn;
        }

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getTargetType() {
            return targetType;
        }

        public void setTargetType(String targetType) {
            this.targetType = targetType;
        }

        public String getTargetId() {
            return targetId;
        }

        public void setTargetId(String targetId) {
            this.targetId = targetId;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public String getRedPackMoney() {
            return redPackMoney;
        }

        public void setRedPackMoney(String redPackMoney) {
            this.redPackMoney = redPackMoney;
        }

        public String getRedPackContent() {
            return redPackContent;
        }

        public void setRedPackContent(String redPackContent) {
            this.redPackContent = redPackContent;
        }

        public String getRedPackState() {
            return redPackState;
        }

        public void setRedPackState(String redPackState) {
            this.redPackState = redPackState;
        }

        public String getRedPackNum() {
            return redPackNum;
        }

        public void setRedPackNum(String redPackNum) {
            this.redPackNum = redPackNum;
        }

        public String getRedPackType() {
            return redPackType;
        }

        public void setRedPackType(String redPackType) {
            this.redPackType = redPackType;
        }

        /**
         * Declared among the methods rather than with the other fields. Placement has no effect:
         * it is an ordinary private field of ListBean.
         */
        private String redPackType;

        public String getLastNum() {
            return lastNum;
        }

        public void setLastNum(String lastNum) {
            this.lastNum = lastNum;
        }

        public String getLastMoney() {
            return lastMoney;
        }

        public void setLastMoney(String lastMoney) {
            this.lastMoney = lastMoney;
        }

        public String getMoneySacle() {
            return moneySacle;
        }

        public void setMoneySacle(String moneySacle) {
            this.moneySacle = moneySacle;
        }

        public String getIsDelay() {
            return isDelay;
        }

        public void setIsDelay(String isDelay) {
            this.isDelay = isDelay;
        }

        public String getMin() {
            return min;
        }

        public void setMin(String min) {
            this.min = min;
        }

        public String getRoomMin() {
            return roomMin;
        }

        public void setRoomMin(String roomMin) {
            this.roomMin = roomMin;
        }

    }


}
