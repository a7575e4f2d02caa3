/*
 * Carries one order as a flat record: buyer and address fields, money fields, payment and shipping
 * fields, shop fields, and the ordered goods as a list of GoodsBean. Each getter returns the field
 * as stored and each setter replaces it, with no parsing, validation or derived values, so callers
 * must convert text amounts and times themselves. String and list fields start null and the two
 * long fields start at zero. Field declarations are scattered among the accessors, so a field may
 * be declared anywhere in the body.
 */
package com.veltaza.module_common.ui.mvp.modle;

import java.util.ArrayList;

/**
 * Inherits whatever MultiItemEntity defines; the only state added here is the fields below.
 */
public class OrderEntity extends MultiItemEntity {

    private String createDate;
    private String detailId;
    private String memberId;
    private String odrAddress;
    private String odrCity;
    private String odrDisMoney;
    private String odrDistrict;
    private String odrExpCompany;
    private String odrExpSn;
    private String odrId;
    /**
     * odrMoney, odrDisMoney and odrTrasptMoney are text while odrPayMoney is a long, so combining
     * them needs a parse first.
     */
    private String odrMoney;
    /**
     * The only numeric amount field; an unset value reads as 0, which cannot be told apart from a
     * real zero.
     */
    private long odrPayMoney;
    private String odrPayment;
    private String odrProvince;
    private String odrSn;
    /**
     * odrStatus, refundStatus and payRst are kept as raw strings, and this class maps none of them
     * to a meaning.
     */
    private String odrStatus;
    private String odrTrasptMoney;
    private String odrType;
    private String odrUserName;
    private String odrUserPhone;
    private String payRst;
    private String paySn;
    private String payTime;
    private String phoneNumber;
    private String platUid;
    /**
     * Spelled recevieTime here and in getRecevieTime and setRecevieTime; keep those three names
     * together when touching any of them.
     */
    private String recevieTime;
    private String refundStatus;
    /**
     * Separate from phoneNumber and odrUserPhone; each of the three phone fields has its own
     * accessors and none is copied into another.
     */
    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Returns payId, whose field is declared further down; Java allows a method to use a field
     * declared later in the class body.
     */
    public String getPayId() {
        return payId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    private String payId;

    private String remark;
    private String shipTime;
    private String shopsId;
    private String shopsLogo;
    private String shopsName;
    /**
     * types and type are two separate strings with their own accessors; setting one leaves the
     * other unchanged.
     */
    private String types;
    private String type;
    /**
     * Goods of the order; it stays null until set, and the getter hands back the stored list
     * itself, so changes made through it show in this object.
     */
    private ArrayList<GoodsBean> orderResultList;
    /**
     * A long held as given; it starts at 0, and no code here reads a clock or updates it.
     */
    private long currentMs;

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getDetailId() {
        return detailId;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getOdrAddress() {
        return odrAddress;
    }

    public void setOdrAddress(String odrAddress) {
        this.odrAddress = odrAddress;
    }

    public String getOdrCity() {
        return odrCity;
    }

    public void setOdrCity(String odrCity) {
        this.odrCity = odrCity;
    }

    public String getOdrDisMoney() {
        return odrDisMoney;
    }

    public void setOdrDisMoney(String odrDisMoney) {
        this.odrDisMoney = odrDisMoney;
    }

    public String getOdrDistrict() {
        return odrDistrict;
    }

    public void setOdrDistrict(String odrDistrict) {
        this.odrDistrict = odrDistrict;
    }

    public String getOdrExpCompany() {
        return odrExpCompany;
    }

    public void setOdrExpCompany(String odrExpCompany) {
        this.odrExpCompany = odrExpCompany;
    }

    public String getOdrExpSn() {
        return odrExpSn;
    }

    public void setOdrExpSn(String odrExpSn) {
        this.odrExpSn = odrExpSn;
    }

    public String getOdrId() {
        return odrId;
    }

    public void setOdrId(String odrId) {
        this.odrId = odrId;
    }

    public String getOdrMoney() {
        return odrMoney;
    }

    public void setOdrMoney(String odrMoney) {
        this.odrMoney = odrMoney;
    }

    public long getOdrPayMoney() {
        return odrPayMoney;
    }

    public void setOdrPayMoney(long odrPayMoney) {
        this.odrPayMoney = odrPayMoney;
    }

    public String getOdrPayment() {
        return odrPayment;
    }

    public void setOdrPayment(String odrPayment) {
        this.odrPayment = odrPayment;
    }

    public String getOdrProvince() {
        return odrProvince;
    }

    public void setOdrProvince(String odrProvince) {
        this.odrProvince = odrProvince;
    }

    /**
     * Order serial number as text; its setter sits further down, after the odrTime accessors.
     */
    public String getOdrSn() {
        return odrSn;
    }


    /**
     * odrTime is declared just below, between the odrSn accessors, which splits getOdrSn from
     * setOdrSn.
     */
    public String getOdrTime() {
        return odrTime;
    }

    public void setOdrTime(String odrTime) {
        this.odrTime = odrTime;
    }

    private String odrTime;
    public void setOdrSn(String odrSn) {
        this.odrSn = odrSn;
    }

    public String getOdrStatus() {
        return odrStatus;
    }

    public void setOdrStatus(String odrStatus) {
        this.odrStatus = odrStatus;
    }

    public String getOdrTrasptMoney() {
        return odrTrasptMoney;
    }

    public void setOdrTrasptMoney(String odrTrasptMoney) {
        this.odrTrasptMoney = odrTrasptMoney;
    }

    public String getOdrType() {
        return odrType;
    }

    public void setOdrType(String odrType) {
        this.odrType = odrType;
    }

    public String getOdrUserName() {
        return odrUserName;
    }

    public void setOdrUserName(String odrUserName) {
        this.odrUserName = odrUserName;
    }

    public String getOdrUserPhone() {
        return odrUserPhone;
    }

    public void setOdrUserPhone(String odrUserPhone) {
        this.odrUserPhone = odrUserPhone;
    }

    public String getPayRst() {
        return payRst;
    }

    public void setPayRst(String payRst) {
        this.payRst = payRst;
    }

    public String getPaySn() {
        return paySn;
    }

    public void setPaySn(String paySn) {
        this.paySn = paySn;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPlatUid() {
        return platUid;
    }

    public void setPlatUid(String platUid) {
        this.platUid = platUid;
    }

    public String getRecevieTime() {
        return recevieTime;
    }

    public void setRecevieTime(String recevieTime) {
        this.recevieTime = recevieTime;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getShipTime() {
        return shipTime;
    }

    public void setShipTime(String shipTime) {
        this.shipTime = shipTime;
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

    public String getTypes() {
        return types;
    }

    public void setTypes(String types) {
        this.types = types;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ArrayList<GoodsBean> getOrderResultList() {
        return orderResultList;
    }

    /**
     * Stores the caller's list reference without copying, so later edits to that list are visible
     * here.
     */
    public void setOrderResultList(ArrayList<GoodsBean> orderResultList) {
        this.orderResultList = orderResultList;
    }

    public long getCurrentMs() {
        return currentMs;
    }

    /**
     * Accepts any long, including negatives; no range is enforced.
     */
    public void setCurrentMs(long currentMs) {
        this.currentMs = currentMs;
    }

}
