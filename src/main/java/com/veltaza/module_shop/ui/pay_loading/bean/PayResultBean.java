/*
 * Payment-result payload read by the payment-waiting screen: amount, success code, transaction
 * number, payment date and payment way.
 */
package com.veltaza.module_shop.ui.pay_loading.bean;

public class PayResultBean {

    private String amount;
    /**
     * The waiting screen treats 1 as paid, moving on to order-status polling, and 2 as failed,
     * ending with result status 0; other values keep it polling.
     */
    private int isSuccess;
    private String orderSn;           //   ,交易单号
    private String payDate;
    private int payWay;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(int isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getPayDate() {
        return payDate;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    public int getPayWay() {
        return payWay;
    }

    public void setPayWay(int payWay) {
        this.payWay = payWay;
    }
}
