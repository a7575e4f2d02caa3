package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;

/**
 * Whether the member may open a shop, with the identity the shop opens under.
 */
public class CanOpenShopBean implements Serializable {
    private boolean canOpen;
    private String realName;
    private String cardNumber;
    private int cardType;
    private String msg;

    public boolean isCanOpen() {
        return canOpen;
    }

    public String getRealName() {
        return realName;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public int getCardType() {
        return cardType;
    }

    public String getMsg() {
        return msg;
    }
}
