package com.veltaza.library.net.callback;

/**
 * String返回类
 */
public abstract class HttpStringCallBack extends HttpCallBack<String>
{
}
