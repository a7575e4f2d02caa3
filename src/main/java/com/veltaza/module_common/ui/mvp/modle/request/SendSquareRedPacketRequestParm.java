/*
 * Holds the fields of a red packet posted to the circle named in the class comment: sender id,
 * money, content, type, redPackNum, payment, payPwd and ip. Unlike the other red packet request
 * classes here, it has no target id and no currency field. Every field is a private String with a
 * plain getter and setter, so each stays null until set.
 */
package com.veltaza.module_common.ui.mvp.modle.request;

import java.io.Serializable;

/**
 * 发送朋友圈红包参数
 */
public class SendSquareRedPacketRequestParm implements Serializable{

    private String sendMemberId;
    private String redPackMoney;
    private String redPackContent;
    /**
     * A String here, whereas SendPedBacketGroupParam keeps its redPacketType as an int.
     */
    private String redPackType;
    /**
     * Held as a String with no parsing or range check here.
     */
    private String redPackNum;
    private String payment;
    private String payPwd;
    private String ip;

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

    public String getRedPackType() {
        return redPackType;
    }

    public void setRedPackType(String redPackType) {
        this.redPackType = redPackType;
    }

    public String getRedPackNum() {
        return redPackNum;
    }

    public void setRedPackNum(String redPackNum) {
        this.redPackNum = redPackNum;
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
