package com.veltaza.module_common.base;

/**
 * Screen contract the module presenters drive: a message, and the loading dialog.
 */
public interface BaseView {

    void toast(String content);

    void showLoading();

    void dismissLoading();
}
