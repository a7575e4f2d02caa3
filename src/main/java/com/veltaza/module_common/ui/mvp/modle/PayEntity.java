/*
 * Holds an order serial, a pay way, an order year, a phone, a payId and an untyped pay_info, each
 * behind a plain getter and setter with no checks; all fields start null.
 */
package com.veltaza.module_common.ui.mvp.modle;

public class PayEntity {

    private String odrSn;
    /**
     * An Object field: whatever is set comes back unchanged, and its runtime type must be checked
     * before a cast.
     */
    private Object pay_info;
    private String payWay;
    private String odrYear;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
    private String payId;
    public String getPayWay() {
        return payWay;
    }
    private String phone;
    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public String getOdrYear() {
        return odrYear;
    }

    public void setOdrYear(String odrYear) {
        this.odrYear = odrYear;
    }

    public String getOdrSn() {
        return odrSn;
    }

    public void setOdrSn(String odrSn) {
        this.odrSn = odrSn;
    }

    public Object getPay_info() {
        return pay_info;
    }

    public void setPay_info(Object pay_info) {
        this.pay_info = pay_info;
    }

    public String getPayId() {
        return payId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }
}
