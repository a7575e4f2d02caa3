/*
 * Holds a recharge order's year and order number plus a pay_info payload, on top of ListEntity's
 * fields.
 */
package com.veltaza.module_common.ui.mvp.modle;

import com.veltaza.library.common.bean.ListEntity;

public class ReChargeMoneyModel extends ListEntity {

    /**
     * odrYear : 2021
     * odrSn : RC2101191915209
     */

    private String odrYear;
    private String odrSn;
    /**
     * Typed as Object so that any payload shape can be stored; readers have to cast or inspect it
     * before use, and it is null when unset.
     */
    private Object pay_info;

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
}
