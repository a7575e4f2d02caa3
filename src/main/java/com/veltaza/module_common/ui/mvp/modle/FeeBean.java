/*
 * Holds a fee and tax breakdown: tax parts, rate and totals as Strings, a flag for showing the
 * tax-free part, and the price, payment, service-rate and service-fee figures as doubles. Values
 * are only stored and returned, and none is derived from another here, so svrFee is not computed
 * from serviceRate and amount. toString reports only the double fields.
 */
package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;

public class FeeBean implements Serializable {

    /**
     * String figures are returned exactly as set, so the caller must parse them before doing
     * arithmetic.
     */
    private String afterTaxAmount;
    private String freeTaxPart;
    /**
     * showFreeTaxPart reads false until set, whether or not freeTaxPart holds a value.
     */
    private boolean showFreeTaxPart;
    private String mustPaidTaxPart;
    private String mustTaxPart;
    private String paidTaxPart;
    private String quickTaxPart;
    private String taxPayable;
    private String taxRate;
    private String totalAmount;
    /**
     * Doubles carry binary rounding, so arithmetic on these values can drift: in Java, 0.1 + 0.2
     * gives 0.30000000000000004.
     */
    private double amount; // 总价
    private double payAmount;
    // 实际付款
    private double realAmount;
    /**
     * Doubles default to 0.0, so an unset amount, rate or fee looks the same as a real zero.
     */
    private double serviceRate;
    private double svrFee;

    public String getAfterTaxAmount() {
        return afterTaxAmount;
    }

    public void setAfterTaxAmount(String afterTaxAmount) {
        this.afterTaxAmount = afterTaxAmount;
    }

    public String getFreeTaxPart() {
        return freeTaxPart;
    }

    public void setFreeTaxPart(String freeTaxPart) {
        this.freeTaxPart = freeTaxPart;
    }

    public boolean isShowFreeTaxPart() {
        return showFreeTaxPart;
    }

    public void setShowFreeTaxPart(boolean showFreeTaxPart) {
        this.showFreeTaxPart = showFreeTaxPart;
    }

    public String getMustPaidTaxPart() {
        return mustPaidTaxPart;
    }

    public void setMustPaidTaxPart(String mustPaidTaxPart) {
        this.mustPaidTaxPart = mustPaidTaxPart;
    }

    public String getMustTaxPart() {
        return mustTaxPart;
    }

    public void setMustTaxPart(String mustTaxPart) {
        this.mustTaxPart = mustTaxPart;
    }

    public String getPaidTaxPart() {
        return paidTaxPart;
    }

    public void setPaidTaxPart(String paidTaxPart) {
        this.paidTaxPart = paidTaxPart;
    }

    public String getQuickTaxPart() {
        return quickTaxPart;
    }

    public void setQuickTaxPart(String quickTaxPart) {
        this.quickTaxPart = quickTaxPart;
    }

    public String getTaxPayable() {
        return taxPayable;
    }

    public void setTaxPayable(String taxPayable) {
        this.taxPayable = taxPayable;
    }

    public String getTaxRate() {
        return taxRate;
    }

    public void setTaxRate(String taxRate) {
        this.taxRate = taxRate;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public double getRealAmount() {
        return realAmount;
    }

    public void setRealAmount(double realAmount) {
        this.realAmount = realAmount;
    }

    public double getServiceRate() {
        return serviceRate;
    }

    public void setServiceRate(double serviceRate) {
        this.serviceRate = serviceRate;
    }

    public double getSvrFee() {
        return svrFee;
    }

    public void setSvrFee(double svrFee) {
        this.svrFee = svrFee;
    }

    /**
     * Prints only the five double fields and skips every String and the flag; with amount 100.0,
     * payAmount 98.5 and the rest unset, it yields FeeBean{amount=100.0, payAmount=98.5,
     * realAmount=0.0, serviceRate=0.0, svrFee=0.0}.
     */
    @Override
    public String toString() {
        return "FeeBean{" +
                "amount=" + amount +
                ", payAmount=" + payAmount +
                ", realAmount=" + realAmount +
                ", serviceRate=" + serviceRate +
                ", svrFee=" + svrFee +
                '}';
    }
}
