/*
 * Single-method callback run when a request succeeds; it passes no result data.
 */
package com.veltaza.module_mine.ui.webkf.permission;

public interface OnRequestCallback {
    void requestSuccess();
}
