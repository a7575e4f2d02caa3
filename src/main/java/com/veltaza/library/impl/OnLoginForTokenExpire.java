/*
 * Single callback, onReloadAfterLogin, taking no arguments and returning nothing.
 */
package com.veltaza.library.impl;

public interface OnLoginForTokenExpire {
    public void onReloadAfterLogin();
}
