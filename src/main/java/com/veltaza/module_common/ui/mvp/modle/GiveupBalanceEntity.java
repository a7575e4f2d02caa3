package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;

/**
 * One balance a member gives up by cancelling the account: its name and amount.
 */
public class GiveupBalanceEntity implements Serializable {
    private String balanceName;
    private String balanceValue;

    public GiveupBalanceEntity(String balanceName, String balanceValue) {
        this.balanceName = balanceName;
        this.balanceValue = balanceValue;
    }

    public String getBalanceName() {
        return balanceName;
    }

    public String getBalanceValue() {
        return balanceValue;
    }
}
