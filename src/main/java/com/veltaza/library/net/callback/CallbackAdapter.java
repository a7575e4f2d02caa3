/*
 * Gives HttpCallBack empty success, error and complete bodies, so subclasses override only the
 * hooks they need.
 */
package com.veltaza.library.net.callback;

public class CallbackAdapter<T> extends HttpCallBack<T>
{

    @Override
    public void success(String message, String content, T data)
    {

    }

    @Override
    public void error(String code, String content)
    {

    }

    @Override
    public void complete(String code, String message, T data)
    {

    }
}
