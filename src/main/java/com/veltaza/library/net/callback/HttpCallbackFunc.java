/*
 * Lists the callback and result methods of HttpCallBack as an interface, so CallbackProxy can be
 * typed by them while also describing a parameterized type.
 */
package com.veltaza.library.net.callback;

import com.veltaza.library.net.entity.ResponseEntity;

import java.lang.reflect.ParameterizedType;

public interface HttpCallbackFunc<T> extends ParameterizedType
{
    void onSuccess(T t);
    void onError(String error, int code, String msg);
    void success(String message, String content, T data);
    void error(String code, String content);
    void complete(String message, String content, T data);
    ResponseEntity<T> getResult();
    void setResult(ResponseEntity<T> result);

}
