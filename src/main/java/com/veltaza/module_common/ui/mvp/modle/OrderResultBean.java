/*
 * Models an order with its line items. The outer class holds order-level ids, money and status,
 * and a list of nested OrderDetailsBean holds per-goods rows that repeat odrId, memberId and
 * odrSn. Both classes are plain holders that extend ListEntity and implement Serializable, so an
 * order and its details serialize together as long as the list itself is serializable. Nothing
 * here keeps the repeated keys of a detail in step with its parent, so callers must set them
 * consistently.
 */
package com.veltaza.module_common.ui.mvp.modle;

import com.veltaza.library.common.bean.ListEntity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape, and adding or
 * removing fields changes it.
 */
public class OrderResultBean extends ListEntity implements Serializable {

    /**
     * odrId and memberId are ints here, so an unset value reads as 0 rather than null.
     */
    private int odrId;
    private int memberId;
    private String odrSn;
    private String odrType;
    private String odrMoney;
    private String odrTrasptMoney;
    private String odrDisMoney;
    /**
     * All money fields are strings, odrPayMoney included, so totals must be parsed before any
     * arithmetic.
     */
    private String odrPayMoney;
    private String odrStatus;
    private String createDate;
    /**
     * dynamicTableName and tableNameSuffix are opaque strings carried through, and nothing here
     * combines them.
     */
    private String dynamicTableName;
    private String tableNameSuffix;

    public String getTableNameSuffix() {
        return tableNameSuffix;
    }

    public void setTableNameSuffix(String tableNameSuffix) {
        this.tableNameSuffix = tableNameSuffix;
    }

    /**
     * Declared after the tableNameSuffix accessors; it stays null until set, and the getter
     * returns the same list instance.
     */
    private List<OrderDetailsBean> orderDetails;

    public int getOdrId() {
        return odrId;
    }

    public void setOdrId(int odrId) {
        this.odrId = odrId;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public String getOdrSn() {
        return odrSn;
    }

    public void setOdrSn(String odrSn) {
        this.odrSn = odrSn;
    }

    public String getOdrType() {
        return odrType;
    }

    public void setOdrType(String odrType) {
        this.odrType = odrType;
    }

    public String getOdrMoney() {
        return odrMoney;
    }

    public void setOdrMoney(String odrMoney) {
        this.odrMoney = odrMoney;
    }

    public String getOdrTrasptMoney() {
        return odrTrasptMoney;
    }

    public void setOdrTrasptMoney(String odrTrasptMoney) {
        this.odrTrasptMoney = odrTrasptMoney;
    }

    public String getOdrDisMoney() {
        return odrDisMoney;
    }

    public void setOdrDisMoney(String odrDisMoney) {
        this.odrDisMoney = odrDisMoney;
    }

    public String getOdrPayMoney() {
        return odrPayMoney;
    }

    public void setOdrPayMoney(String odrPayMoney) {
        this.odrPayMoney = odrPayMoney;
    }

    public String getOdrStatus() {
        return odrStatus;
    }

    public void setOdrStatus(String odrStatus) {
        this.odrStatus = odrStatus;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getDynamicTableName() {
        return dynamicTableName;
    }

    public void setDynamicTableName(String dynamicTableName) {
        this.dynamicTableName = dynamicTableName;
    }

    public List<OrderDetailsBean> getOrderDetails() {
        return orderDetails;
    }

    /**
     * Stores the given list by reference; Java serialization of this object succeeds only if that
     * list and every element in it are serializable.
     */
    public void setOrderDetails(List<OrderDetailsBean> orderDetails) {
        this.orderDetails = orderDetails;
    }

    /**
     * A static nested class, so a detail holds no hidden reference to an OrderResultBean and can
     * be created and serialized on its own.
     */
    public static class OrderDetailsBean extends ListEntity implements Serializable {

        private int odrId;
        private int memberId;
        private String odrSn;
        /**
         * The goods identifier is an int, while shopsId in the same row stays a string.
         */
        private int goodsId;
        private String goodsName;
        /**
         * goodsNum and specsId are ints that default to 0, and no bound is checked.
         */
        private int goodsNum;
        private int specsId;
        private String shopsId;
        /**
         * payPrice and realPrice are text, held apart with no relation enforced between them.
         */
        private String payPrice;
        private String realPrice;
        private String remark;
        private String dynamicTableName;
        private String tableNameSuffix;

        public String getTableNameSuffix() {
            return tableNameSuffix;
        }

        public void setTableNameSuffix(String tableNameSuffix) {
            this.tableNameSuffix = tableNameSuffix;
        }

        public int getMemberId() {
            return memberId;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public int getOdrId() {
            return odrId;
        }

        public void setOdrId(int odrId) {
            this.odrId = odrId;
        }

        public String getOdrSn() {
            return odrSn;
        }

        public void setOdrSn(String odrSn) {
            this.odrSn = odrSn;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public int getGoodsNum() {
            return goodsNum;
        }

        public void setGoodsNum(int goodsNum) {
            this.goodsNum = goodsNum;
        }

        public int getSpecsId() {
            return specsId;
        }

        public void setSpecsId(int specsId) {
            this.specsId = specsId;
        }

        public String getShopsId() {
            return shopsId;
        }

        public void setShopsId(String shopsId) {
            this.shopsId = shopsId;
        }

        public String getPayPrice() {
            return payPrice;
        }

        public void setPayPrice(String payPrice) {
            this.payPrice = payPrice;
        }

        public String getRealPrice() {
            return realPrice;
        }

        public void setRealPrice(String realPrice) {
            this.realPrice = realPrice;
        }

        /**
         * Free text kept as given, null until set.
         */
        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getDynamicTableName() {
            return dynamicTableName;
        }

        public void setDynamicTableName(String dynamicTableName) {
            this.dynamicTableName = dynamicTableName;
        }
    }
}
