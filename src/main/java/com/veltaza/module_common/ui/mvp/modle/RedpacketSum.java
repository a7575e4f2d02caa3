/*
 * Summarises red packets as a count and a long total, tagged with an optional RedEnvelopesType
 * account type that getTagName turns into a display tag.
 */
package com.veltaza.module_common.ui.mvp.modle;

import com.veltaza.module_common.bean.RedEnvelopesType;

public class RedpacketSum {

    private RedEnvelopesType accountType;
    private int numbers;
    /**
     * totalAmount is a long, so it holds whole units only.
     */
    private long totalAmount;

    public RedpacketSum() {
    }

    public RedpacketSum(int numbers, long totalAmount) {
        this.numbers = numbers;
        this.totalAmount = totalAmount;
    }

    public int getNumbers() {
        return numbers;
    }

    public void setNumbers(int numbers) {
        this.numbers = numbers;
    }

    public long getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(long totalAmount) {
        this.totalAmount = totalAmount;
    }

    public RedEnvelopesType getAccountType() {
        return accountType;
    }

    public void setAccountType(RedEnvelopesType accountType) {
        this.accountType = accountType;
    }

    /**
     * Returns the tag of accountType, or the MiaoDou tag when no type was set; neither constructor
     * sets one, so a freshly built instance gives the MiaoDou tag.
     */
    public String getTagName() {
        if (accountType != null) {
            return accountType.getTag();
        }
        return RedEnvelopesType.MiaoDou.getTag();
    }
}
