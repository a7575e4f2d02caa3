package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;

/**
 * A withdrawal application: amount, service charge, where the money goes and when it was applied for.
 */
public class WithdrawalResultEntity implements Serializable {
    private double billMoney;
    private double serviceCharge;
    private String billChannel;
    private String createDate;

    public double getBillMoney() {
        return billMoney;
    }

    public double getServiceCharge() {
        return serviceCharge;
    }

    public String getBillChannel() {
        return billChannel;
    }

    public String getCreateDate() {
        return createDate;
    }
}
