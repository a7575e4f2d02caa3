/*
 * Holds an order serial, a pay way, an order year and an untyped pay_info on top of ListEntity;
 * setters store values unchanged and all four fields start null.
 */
package com.veltaza.module_common.ui.mvp.modle;

import com.veltaza.library.common.bean.ListEntity;

public class PayInfoModel extends ListEntity {

    private String odrSn;
    private Object pay_info;
    private String payWay;
    private String odrYear;
    public String getPayWay() {
        return payWay;
    }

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

    /**
     * Accepts any object, including null, and keeps the reference as given.
     */
    public void setPay_info(Object pay_info) {
        this.pay_info = pay_info;
    }


}
