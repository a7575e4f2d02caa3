/*
 * Holds what a group red packet send returns, order identifiers and statuses plus a pay_info
 * payload, on top of ListEntity. Every accessor passes its field through unchanged.
 */
package com.veltaza.module_common.ui.mvp.modle;

import com.veltaza.library.common.bean.ListEntity;

public class RedPacketGroupSendBean extends ListEntity {


    /**
     * odrYear : 2020
     * odrSn : RE20029309084128
     * odrStatus : P
     * redPackId : 1
     * status : 1  " 0:发送失败 1:发送成功"
     */

    private String odrYear;
    private String odrSn;
    private String odrStatus;
    private String redPackId;
    /**
     * Kept as a String, so compare it with "1".equals(status) rather than as a number; it is null
     * when absent.
     */
    private String status;
    /**
     * Typed as Object, unlike RedPacketSingleBean where pay_info is a String, so readers need a
     * cast or an instanceof check before use.
     */
    private Object pay_info;  //支付信息

    public Object getPay_info() {
        return pay_info;
    }

    public void setPay_info(Object pay_info) {
        this.pay_info = pay_info;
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

    public String getOdrStatus() {
        return odrStatus;
    }

    public void setOdrStatus(String odrStatus) {
        this.odrStatus = odrStatus;
    }

    public String getRedPackId() {
        return redPackId;
    }

    public void setRedPackId(String redPackId) {
        this.redPackId = redPackId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
