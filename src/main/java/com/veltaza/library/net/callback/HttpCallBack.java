/*
 * Base for HTTP request callbacks that is also a ParameterizedType, so an instance can be passed
 * wherever the response type is needed. It reports ResponseEntity as its raw type, no owner, and
 * its direct superclass's type arguments as its arguments. It also holds one ResponseEntity
 * result, which callers set and read.
 */
package com.veltaza.library.net.callback;

import com.veltaza.library.net.entity.ResponseEntity;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * http请求回调抽象类
 * 亦可直接调用其来获得Type内参
 * T为返回请求的data实体类型
 *
 */
public abstract class HttpCallBack<T> implements ParameterizedType
{
    private ResponseEntity<T> result;

    /**
     * 请求成功
     */
    public abstract void success(String message, String content, T data);

    /**
     * 请求失败
     */
    public abstract void error(String message, String content);

    /**
     * 请求完成
     */
    public abstract void complete(String message, String content, T data);

    /**
     * 自定义回调方法
     *
     * @param response 根据Type自定义返回类型
     */
    public void onSuccess(T response) {

    }

    /**
     * 自定义回调方法
     *
     * @param error 错误键描述
     * @param code  状态码
     * @param msg   错误信息描述
     */
    public void onError(String error, int code, String msg) {
    }


    @Override
    public Type[] getActualTypeArguments()
    {
        return getActualTypeArguments(getClass());
    }

    @Override
    public Type getOwnerType()
    {
        return getOwnerTypePub();
    }

    @Override
    public Type getRawType()
    {
        return getRawTypePub();
    }

    public ResponseEntity<T> getResult()
    {
        return result;
    }

    public void setResult(ResponseEntity<T> result)
    {
        this.result = result;
    }

    public static Type[] getActualTypeArguments(Class<?> clz)
    {
        Type type=clz.getGenericSuperclass();
        // A subclass of a concrete class such as HttpStringCallBack has a plain Class superclass
        // with no arguments, so this fallback reports ResponseEntity itself.
        if (type instanceof Class)
        {
            return new Type[]{ResponseEntity.class};
        }

        // For new HttpCallBack<String>(){}, the superclass is HttpCallBack<String>, which gives
        // [String].
        ParameterizedType pt=(ParameterizedType)type;
        return pt.getActualTypeArguments();
    }

    public static Type getRawTypePub()
    {
        return ResponseEntity.class;
    }
    public static Type getOwnerTypePub()
    {
        return null;
    }

}
