/*
 * Converts any throwable from a network call into an ApiException whose code marks it as an HTTP,
 * timeout, network, parse or unknown failure, each with a fixed user-facing message. Every
 * throwable is logged first, and an existing ApiException is returned unchanged.
 */
package com.veltaza.library.gm;

import android.net.ParseException;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.JsonParseException;
import com.veltaza.library.base.net.ApiException;

import java.io.InterruptedIOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

import retrofit2.HttpException;

public class CustomException {

    public static final int HTTP_ERROR = 1000;
    public static final int TIMEOUT_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;
    public static final int PARSE_ERROR = 1003;
    public static final int UNKNOWN = 1004;

    public static ApiException handleException(Throwable e) {
        ApiException ex;
        LogUtils.e("ex", e.getMessage(), e);

        if (e instanceof HttpException) {             //HTTP错误
            // HTTP errors keep the exception's own message instead of a fixed one.
            ex = new ApiException(HTTP_ERROR, e.getMessage());
        } else if (e instanceof SocketTimeoutException) {  //超时错误
            ex = new ApiException(TIMEOUT_ERROR, "网络连接超时，请检查您的网络状态！");
        } else if (e instanceof SocketException) {
            ex = new ApiException(NETWORK_ERROR, "网络连接超时，请检查您的网络状态！");
        } else if (e instanceof UnknownHostException) {
            ex = new ApiException(NETWORK_ERROR, "服务器开小差,请稍后重试！");
        } else if (e instanceof InterruptedIOException) {
            ex = new ApiException(TIMEOUT_ERROR, "服务器开小差,请稍后重试！");
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException
                || e instanceof IllegalArgumentException
                || e instanceof IllegalStateException) {                    //均视为解析错误
            // Illegal argument and illegal state exceptions from any source also count as
            // PARSE_ERROR here.
            ex = new ApiException(PARSE_ERROR, "未能请求到数据，攻城狮正在修复!");
        } else if (e instanceof ApiException) {   //服务器返回错误
            ex = (ApiException) e;
        } else {                                    //未知错误
            ex = new ApiException(UNKNOWN, "哎呀故障了，攻城狮正在修复！");
        }
        return ex;
    }
}
