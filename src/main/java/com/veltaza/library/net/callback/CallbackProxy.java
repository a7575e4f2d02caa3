/*
 * Wraps one HttpCallBack and forwards each callback and each result accessor to it, skipping the
 * call once release() has dropped it. As a ParameterizedType, it describes ResponseEntity with the
 * wrapped callback class's type arguments, so it can stand in for that callback wherever a Type is
 * read. After release(), callbacks are silently ignored and getResult() returns null, while the
 * type answers stay the same.
 */
package com.veltaza.library.net.callback;

import com.veltaza.library.net.entity.ResponseEntity;

import java.lang.reflect.Type;

/**
 * 这个类存在的意义其实就是为了包装一下这个callback
 */
public class CallbackProxy<T> extends HttpCallBack<T> implements HttpCallbackFunc<T>
{

    private final Class<?> clzz;
    private HttpCallBack<T> callback;

    private CallbackProxy(HttpCallBack<T> callBack)
    {
        callback = callBack;
        // Captured now so type lookups keep working after release(). The proxy's own class would
        // only yield the variable T from HttpCallBack<T>.
        clzz = callback.getClass();
    }

    public static <T> CallbackProxy<T> create(HttpCallBack<T> callBack)
    {
        return new CallbackProxy<T>(callBack);
    }

    @Override
    public Type[] getActualTypeArguments()
    {
        return HttpCallBack.getActualTypeArguments(clzz);
    }

    @Override
    public Type getRawType()
    {
        return HttpCallBack.getRawTypePub();
    }

    @Override
    public Type getOwnerType()
    {
        return HttpCallBack.getOwnerTypePub();
    }

    @Override
    public void success(String message, String content, T data)
    {
        // Read into a local once, so a release() between the null check and the call cannot leave
        // a null to dereference. The other forwarding methods do the same.
        HttpCallBack<T> callback = this.callback;
        if (callback != null)
        {
            callback.success(message, content, data);
        }
    }

    @Override
    public void onSuccess(T response)
    {
        HttpCallBack<T> callback = this.callback;
        if (callback != null)
        {
            callback.onSuccess(response);
        }
    }

    @Override
    public void onError(String message, int code, String info)
    {
        HttpCallBack<T> callback = this.callback;
        if (callback != null)
        {
            callback.onError(message, code, info);
        }
    }

    @Override
    public void error(String code, String content)
    {
        HttpCallBack<T> callback = this.callback;
        if (callback != null)
        {
            callback.error(code, content);
        }
    }

    @Override
    public void complete(String code, String message, T data)
    {
        HttpCallBack<T> callback = this.callback;
        if (callback != null)
        {
            callback.complete(code, message, data);
        }
    }

    @Override
    public ResponseEntity getResult()
    {
        HttpCallBack<T> callback = this.callback;
        return callback==null?null:callback.getResult();
    }

    @Override
    public void setResult(ResponseEntity result)
    {
        HttpCallBack<T> callback = this.callback;
        if (callback!=null)
        {
            callback.setResult(result);
        }
    }

    public void release()
    {
        callback=null;
    }
}
