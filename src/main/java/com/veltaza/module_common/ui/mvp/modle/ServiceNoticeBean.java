/*
 * Wraps the notice text in one field, which stays null until it is filled.
 */
package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;

/**
 * The customer service notice.
 */
public class ServiceNoticeBean implements Serializable {
    private String content;

    public String getContent() {
        return content;
    }
}
