package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;

/**
 * The log entry of an account cancellation request.
 */
public class CancelAccountLog implements Serializable {
    private String logId;

    public String getLogId() {
        return logId;
    }
}
