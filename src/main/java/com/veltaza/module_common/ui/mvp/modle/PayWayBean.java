package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;

/**
 * A payment method the server offers for an amount, with the balance behind it for the wallet methods ("8" cash, "9" commission).
 */
public class PayWayBean implements Serializable {
    private String payWay;
    private Double balance;

    public String getPayWay() {
        return payWay;
    }

    public Double getBalance() {
        return balance;
    }
}
