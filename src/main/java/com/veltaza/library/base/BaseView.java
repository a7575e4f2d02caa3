/*
 * Callbacks a presenter uses to drive a view's loading, error and login states.
 */
package com.veltaza.library.base;

public interface BaseView {

    void showLoading();

    void hideLoading();

    void handError(int statusCode);

    void toLogin();
}
