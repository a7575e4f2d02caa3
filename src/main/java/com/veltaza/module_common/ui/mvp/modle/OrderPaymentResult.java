/*
 * Holds an order serial, a pay_info text, an order year and an order status, all as strings, on
 * top of whatever ListEntity provides; setters store values unchanged.
 */
package com.veltaza.module_common.ui.mvp.modle;

import com.veltaza.library.common.bean.ListEntity;

import java.io.Serializable;

public class OrderPaymentResult extends ListEntity implements Serializable {


    private String odrSn;
    private String pay_info;
    private String odrYear;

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

    public String getPay_info() {
        return pay_info;
    }

    public void setPay_info(String pay_info) {
        this.pay_info = pay_info;
    }

    public String getOdrStatus() {
        return odrStatus;
    }

    public void setOdrStatus(String odrStatus) {
        this.odrStatus = odrStatus;
    }

    /**
     * Declared after its accessors; like the other fields it starts null and is included in Java
     * serialization.
     */
    private String odrStatus;
}
