package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;

/**
 * A configured amount (the shop deposit to pay).
 */
public class MoneyConfigBean implements Serializable {
    private String money;

    public String getMoney() {
        return money;
    }
}
