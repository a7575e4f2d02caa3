package com.veltaza.module_common.module;

import java.io.Serializable;

/**
 * Reply of binding a bank card to the wallet.
 */
public class BindBankBean implements Serializable {
    private String cardId;
    private String phone;
    private String firstPayWay;

    public String getCardId() {
        return cardId;
    }

    public String getPhone() {
        return phone;
    }

    public String getFirstPayWay() {
        return firstPayWay;
    }
}
