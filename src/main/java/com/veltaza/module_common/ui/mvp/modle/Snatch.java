package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;

/**
 * Result of snatching a red packet: the amount won.
 */
public class Snatch implements Serializable {
    private int amount;

    public int getAmount() {
        return amount;
    }
}
