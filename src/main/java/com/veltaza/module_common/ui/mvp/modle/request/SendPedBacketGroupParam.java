/*
 * Holds the fields of a group red packet send request: sendMemberId, targetGroupId, redPackMoney,
 * redPackContent, redPackNem, payment, payPwd, ip, currency and an int redPacketType. Each private
 * field has a getter and setter that store and return the value unchanged. Money and redPackNem
 * are Strings, so any number parsing or format checks happen outside this class.
 */
package com.veltaza.module_common.ui.mvp.modle.request;

import java.io.Serializable;

/**
 * 发送群组红包参数
 */
public class SendPedBacketGroupParam implements Serializable {
    /**
     * The only primitive field, so it reads 0 until setRedPacketType is called, while the String
     * fields read null.
     */
    private int redPacketType;
    private String sendMemberId;
    private String targetGroupId;
    /**
     * Kept as a String exactly as the caller formats it, e.g. "10.00" and "10" stay distinct
     * values.
     */
    private String redPackMoney;
    private String redPackContent;
    private String redPackNem;
    private String payment;
    private String payPwd;
    private String ip;
    private String currency;

    public void setRedPacketType(int redPacketType) {
        this.redPacketType = redPacketType;
    }

    public int getRedPacketType() {
        return redPacketType;
    }

    public String getSendMemberId() {

        return sendMemberId;
    }

    public void setSendMemberId(String sendMemberId) {
        this.sendMemberId = sendMemberId;
    }

    public String getTargetGroupId() {
        return targetGroupId;
    }

    public void setTargetGroupId(String targetGroupId) {
        this.targetGroupId = targetGroupId;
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

    public String getRedPackNem() {
        return redPackNem;
    }

    public void setRedPackNem(String redPackNem) {
        this.redPackNem = redPackNem;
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

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
