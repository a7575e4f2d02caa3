/*
 * Holds one coupon entry for a list screen: its identity, name, type, spending threshold, face
 * value, validity dates, owning shop and claim status, plus an order number and a seller id.
 * Nearly every value is a String that comes back exactly as it was set, so the caller must do any
 * parsing, formatting or comparing. Because it extends ListEntity, the object can be used anywhere
 * a ListEntity is accepted.
 */
package com.veltaza.module_common.ui.mvp.modle;

import com.veltaza.library.common.bean.ListEntity;

public class CouponModelListBean extends ListEntity {
    
    /**
     * "activityCouponsId":"活动优惠券ID",
     * "couponsName":"优惠券名称",
     * "couponsType": "优惠券类型",
     * "couponsUsingThreshold": "优惠券使用门槛",
     * "couponsFaceValue": "优惠券面值",
     * "couponsGoodsType": "优惠券商品类型",
     * "couponsStartDate": "优惠券开始时间",
     * "couponsEndDate": "优惠券结束时间",
     * "overdueDate": "优惠券过期时长",
     * "shopsName": "优惠券所属店铺名称",
     * "shopsLogo": "优惠券所属店铺logo",
     * "shopsId": "优惠券所属店铺ID", 
     * "activityCouponsStatus": "优惠券领取状态"
     */
    private String activityCouponsId;
    private String couponsName;
    private String couponsType;
    /**
     * Threshold and face value are Strings, so parse them before comparing: as text,
     * "100".compareTo("20") is negative, which ranks 100 below 20.
     */
    private String couponsUsingThreshold;
    private String couponsFaceValue;
    private String couponsGoodsType;
    /**
     * Start and end dates are separate Strings; nothing here checks that the start comes before
     * the end or that overdueDate agrees with them.
     */
    private String couponsStartDate;
    private String couponsEndDate;
    private String overdueDate;
    private String shopsName;
    private String shopsLogo;
    private String shopsId;
    /**
     * Claim status is free text rather than an enum, so the setter stores any value it is given
     * without checking it.
     */
    private String activityCouponsStatus;
    /**
     * valueId is not in the documented field list above, and it is stored and returned unchanged.
     */
    private String valueId;
    /*订单号*/
    private String orderSn;
    /*卖家店铺ID*/
    private int sellerId;

    public int getSellerId() {
        return sellerId;
    }

    public void setSellerId(int sellerId) {
        this.sellerId = sellerId;
    }

    public String getActivityCouponsStatus() {
        return activityCouponsStatus;
    }

    public void setActivityCouponsStatus(String activityCouponsStatus) {
        this.activityCouponsStatus = activityCouponsStatus;
    }

    public String getCouponsEndDate() {
        return couponsEndDate;
    }

    public void setCouponsEndDate(String couponsEndDate) {
        this.couponsEndDate = couponsEndDate;
    }

    public String getCouponsFaceValue() {
        return couponsFaceValue;
    }

    public void setCouponsFaceValue(String couponsFaceValue) {
        this.couponsFaceValue = couponsFaceValue;
    }

    public String getCouponsGoodsType() {
        return couponsGoodsType;
    }

    public void setCouponsGoodsType(String couponsGoodsType) {
        this.couponsGoodsType = couponsGoodsType;
    }

    public String getCouponsName() {
        return couponsName;
    }

    public void setCouponsName(String couponsName) {
        this.couponsName = couponsName;
    }

    public String getCouponsStartDate() {
        return couponsStartDate;
    }

    public void setCouponsStartDate(String couponsStartDate) {
        this.couponsStartDate = couponsStartDate;
    }

    public String getCouponsType() {
        return couponsType;
    }

    public void setCouponsType(String couponsType) {
        this.couponsType = couponsType;
    }

    public String getCouponsUsingThreshold() {
        return couponsUsingThreshold;
    }

    public void setCouponsUsingThreshold(String couponsUsingThreshold) {
        this.couponsUsingThreshold = couponsUsingThreshold;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getOverdueDate() {
        return overdueDate;
    }

    public void setOverdueDate(String overdueDate) {
        this.overdueDate = overdueDate;
    }

    public String getShopsId() {
        return shopsId;
    }

    public void setShopsId(String shopsId) {
        this.shopsId = shopsId;
    }

    public String getShopsLogo() {
        return shopsLogo;
    }

    public void setShopsLogo(String shopsLogo) {
        this.shopsLogo = shopsLogo;
    }

    public String getShopsName() {
        return shopsName;
    }

    public void setShopsName(String shopsName) {
        this.shopsName = shopsName;
    }

    /**
     * Getters return the raw field with no default, so an id that was never set comes back null.
     */
    public String getActivityCouponsId() {
        return activityCouponsId;
    }

    public void setActivityCouponsId(String activityCouponsId) {
        this.activityCouponsId = activityCouponsId;
    }

    public String getValueId() {
        return valueId;
    }

    public void setValueId(String valueId) {
        this.valueId = valueId;
    }
}
