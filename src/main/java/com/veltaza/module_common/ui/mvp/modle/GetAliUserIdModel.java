package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;

/**
 * The Alipay user id an Alipay auth token stands for.
 */
public class GetAliUserIdModel implements Serializable {
    private String userId;

    public String getUserId() {
        return userId;
    }
}
