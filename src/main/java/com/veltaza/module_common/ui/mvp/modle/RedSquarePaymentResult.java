/*
 * Holds the reply to a red-packet payment request as plain fields with getters and setters and no
 * logic: a text status, a pay_info string, and order details made of a year, a serial string, a
 * numeric status and a red-packet identifier. Nothing is checked or derived, so unset numbers read
 * as 0 and unset strings as null.
 */
package com.veltaza.module_common.ui.mvp.modle;

public class RedSquarePaymentResult {

    private String status;

    private String pay_info;

    private int odrYear;
    private String odrSn;
    private int odrStatus;
    /**
     * redPackId is kept as a double, so printing it gives floating-point form, for example 12.0
     * rather than 12.
     */
    private double redPackId;

    public String getPay_info() {
        return pay_info;
    }

    public void setPay_info(String pay_info) {
        this.pay_info = pay_info;
    }

    public int getOdrYear() {
        return odrYear;
    }

    public void setOdrYear(int odrYear) {
        this.odrYear = odrYear;
    }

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

    public double getRedPackId() {
        return redPackId;
    }

    public void setRedPackId(double redPackId) {
        this.redPackId = redPackId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
