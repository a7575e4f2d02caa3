package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;

/**
 * A New Year page being shared: its link.
 */
public class NewYearBean implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }
}
