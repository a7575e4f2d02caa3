/*
 * Holds what a single red packet send returns, order identifiers and statuses plus a pay_info
 * string, on top of ListEntity. Each accessor passes its field through unchanged.
 */
package com.veltaza.module_common.ui.mvp.modle;

import com.veltaza.library.common.bean.ListEntity;

public class RedPacketSingleBean extends ListEntity {

    /**
     * odrYear : 2020
     * odrSn : RE20029309084128
     * status：0 发送失败   1 发送成功",
     */

    private String odrYear;
    private String odrSn;
    private String odrStatus;
    private String redPackId;
    /**
     * A String status, so compare it with equals and expect null when it is absent.
     */
    private String status;
    /**
     * A String here, unlike the Object pay_info in RedPacketGroupSendBean, so code shared between
     * the two beans cannot handle the payload the same way without a conversion.
     */
    private String pay_info;  //支付信息

    public void setPay_info(String pay_info) {
        this.pay_info = pay_info;
    }

    public String getPay_info() {
        return pay_info;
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
