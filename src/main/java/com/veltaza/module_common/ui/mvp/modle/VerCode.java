package com.veltaza.module_common.ui.mvp.modle;

/**
 * An image captcha: the picture to show and the uuid to send back with the typed code.
 */
public class VerCode {
    public String url;
    public String uuid;
}
