package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;

/**
 * Whether a shop activity applies to the member (result) and the notice to show then.
 */
public class ShopActivityEntity implements Serializable {
    private boolean result;
    private String content;

    public boolean isResult() {
        return result;
    }

    public String getContent() {
        return content;
    }
}
