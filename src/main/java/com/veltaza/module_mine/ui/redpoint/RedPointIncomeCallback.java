/*
 * Single-method listener the adapter calls after an exchange succeeds.
 */
package com.veltaza.module_mine.ui.redpoint;

public interface RedPointIncomeCallback {

    void callBack();
}
