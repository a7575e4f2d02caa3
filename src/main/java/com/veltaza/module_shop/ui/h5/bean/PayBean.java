/*
 * Mutable holder for one payment option, with a getter and setter per field and no checks; fields
 * stay zero or null until set.
 */
package com.veltaza.module_shop.ui.h5.bean;

/**
 * A payment method offered for an order: payWay is the server's method code, logo a local icon.
 */
public class PayBean {
    private int payWay;
    private String payDesc;
    /**
     * Null until set; nothing here ties it to a particular payWay.
     */
    private String bankCardId;
    /**
     * Held as a long; this bean neither formats nor converts it.
     */
    private long balance;
    private int logo;

    public int getPayWay() {
        return payWay;
    }

    public void setPayWay(int payWay) {
        this.payWay = payWay;
    }

    public String getPayDesc() {
        return payDesc;
    }

    public void setPayDesc(String payDesc) {
        this.payDesc = payDesc;
    }

    public String getBankCardId() {
        return bankCardId;
    }

    public void setBankCardId(String bankCardId) {
        this.bankCardId = bankCardId;
    }

    public long getBalance() {
        return balance;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

    public int getLogo() {
        return logo;
    }

    public void setLogo(int logo) {
        this.logo = logo;
    }
}
