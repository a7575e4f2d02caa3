/*
 * Holds the fields of a red packet send request addressed to one member through targetMemberId,
 * with sender id, money, content, payment, payPwd, ip and currency. All eight fields are private
 * Strings with plain getters and setters, so each stays null until set and is returned exactly as
 * stored.
 */
package com.veltaza.module_common.ui.mvp.modle.request;

import java.io.Serializable;

public class SendRedPacketRequestParm implements Serializable {
    private String sendMemberId;
    /**
     * Unlike SendPedBacketGroupParam, the target is a member id and there are no redPacketType or
     * redPackNem fields.
     */
    private String targetMemberId;
    /**
     * A String passed through unchanged, so the caller decides its decimal format.
     */
    private String redPackMoney;
    private String redPackContent;
    private String payment;
    private String payPwd;
    private String ip;
    private String currency;

    public void setTargetMemberId(String targetMemberId) {
        this.targetMemberId = targetMemberId;
    }

    public String getTargetMemberId() {
        return targetMemberId;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCurrency() {
        return currency;
    }

    public String getSendMemberId() {
        return sendMemberId;
    }


    public void setSendMemberId(String sendMemberId) {
        this.sendMemberId = sendMemberId;
    }

    public String getRedPackMoney() {
        return redPackMoney;
    }

    public void setRedPackMoney(String redPackMoney) {
        this.redPackMoney = redPackMoney;
    }

    public String getRedPackContent() {
        return redPackContent;
    }

    public void setRedPackContent(String redPackContent) {
        this.redPackContent = redPackContent;
    }


    public String getPayment() {
        return payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public String getPayPwd() {
        return payPwd;
    }

    public void setPayPwd(String payPwd) {
        this.payPwd = payPwd;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }
}
