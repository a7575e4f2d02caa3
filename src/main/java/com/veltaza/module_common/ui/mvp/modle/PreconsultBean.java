package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;

/**
 * Reply of the Alipay account pre-check: the verification id and the authorisation page to open.
 */
public class PreconsultBean implements Serializable {
    private String verifyId;
    private String oauthUrl;

    public String getVerifyId() {
        return verifyId;
    }

    public String getOauthUrl() {
        return oauthUrl;
    }
}
