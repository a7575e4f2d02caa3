/*
 * Holds ten balance amounts, all as text, with getters for each and setters for only three.
 */
package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;

/**
 * The member's balances, as amounts in text: money, cash income, commission, peas, points and the rest.
 */
public class WalletEntity implements Serializable {
    /**
     * Every amount is a String, so a caller must parse it before doing any arithmetic, and an
     * amount the reply omitted reads as null rather than zero.
     */
    private String walletBalance;
    private String walletCash;
    private String walletCommission;
    private String walletPeas;
    private String walletGoldPeas;
    private String walletBonusPoint;
    private String walletIntegral;
    private String walletMIntegral;
    private String walletPrivilegeCard;
    private String merchantBalance;

    public String getWalletBalance() {
        return walletBalance;
    }

    /**
     * Only the balance, cash and commission amounts have setters, so these three can be
     * overwritten locally after parsing, while the other seven stay as received.
     */
    public void setWalletBalance(String walletBalance) {
        this.walletBalance = walletBalance;
    }

    public String getWalletCash() {
        return walletCash;
    }

    public void setWalletCash(String walletCash) {
        this.walletCash = walletCash;
    }

    public String getWalletCommission() {
        return walletCommission;
    }

    public void setWalletCommission(String walletCommission) {
        this.walletCommission = walletCommission;
    }

    public String getWalletPeas() {
        return walletPeas;
    }

    public String getWalletGoldPeas() {
        return walletGoldPeas;
    }

    public String getWalletBonusPoint() {
        return walletBonusPoint;
    }

    public String getWalletIntegral() {
        return walletIntegral;
    }

    public String getWalletMIntegral() {
        return walletMIntegral;
    }

    public String getWalletPrivilegeCard() {
        return walletPrivilegeCard;
    }

    public String getMerchantBalance() {
        return merchantBalance;
    }
}
