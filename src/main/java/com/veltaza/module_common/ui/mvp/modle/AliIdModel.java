package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;

/**
 * The app id the Alipay sign-in is started with.
 */
public class AliIdModel implements Serializable {
    private String appId;

    public String getAppId() {
        return appId;
    }
}
