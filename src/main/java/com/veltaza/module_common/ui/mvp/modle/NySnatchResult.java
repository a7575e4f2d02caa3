package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;

/**
 * Result of snatching a New Year red packet: a message, and the amount won once the draw is done.
 */
public class NySnatchResult implements Serializable {
    private String message;
    private DataBean data;

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String snatchMoney;

        public String getSnatchMoney() {
            return snatchMoney;
        }
    }
}
