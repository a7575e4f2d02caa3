/*
 * Holds three strings, pay_info, odrSn and odrYear, each stored and returned unchanged through a
 * plain getter and setter, so every one stays null until its setter is called.
 */
package com.veltaza.module_common.ui.mvp.modle.news;

public class RobotMoney {
    private String pay_info;
    private String odrSn;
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
}
