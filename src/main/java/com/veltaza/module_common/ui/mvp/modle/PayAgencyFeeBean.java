/*
 * Holds a payment reply with an order serial, an int order year and an int order status, a string
 * status and an untyped pay_info; values are stored as given.
 */
package com.veltaza.module_common.ui.mvp.modle;

public class PayAgencyFeeBean {

    /**
     * Typed as Object, so any value fits, and callers must check its runtime type before use.
     */
    private Object pay_info;

    public Object getPay_info() {
        return pay_info;
    }

    public void setPay_info(Object pay_info) {
        this.pay_info = pay_info;
    }

    public int getOdrYear() {
        return odrYear;
    }

    public void setOdrYear(int odrYear) {
        this.odrYear = odrYear;
    }

    private int odrYear;
    private String odrSn;

    private int odrStatus;

    public String getOdrSn() {
        return odrSn;
    }

    public void setOdrSn(String odrSn) {
        this.odrSn = odrSn;
    }

    public int getOdrStatus() {
        return odrStatus;
    }

    public void setOdrStatus(int odrStatus) {
        this.odrStatus = odrStatus;
    }

    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }


}
