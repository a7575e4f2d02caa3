/*
 * Object-typed callback base that makes error and complete no-ops, leaving success abstract.
 */
package com.veltaza.library.net.callback;

public abstract class HttpOriginCallBack extends HttpCallBack<Object>
{
    @Override
    public void error(String code, String content)
    {

    }

    @Override
    public void complete(String code, String message, Object data)
    {

    }
}
