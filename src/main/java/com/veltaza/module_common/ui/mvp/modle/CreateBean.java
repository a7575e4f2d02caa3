package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;

/**
 * A created agency contract: its id and the short link it is signed at.
 */
public class CreateBean implements Serializable {
    private String contractId;
    private String shortUrl;

    public String getContractId() {
        return contractId;
    }

    public String getShortUrl() {
        return shortUrl;
    }
}
