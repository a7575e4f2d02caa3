package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;

/**
 * The member's wallet: money balance and peas (秒豆).
 */
public class MemberWalletBean implements Serializable {
    private double walletBalance;
    private int walletPeas;

    public double getWalletBalance() {
        return walletBalance;
    }

    public int getWalletPeas() {
        return walletPeas;
    }
}
