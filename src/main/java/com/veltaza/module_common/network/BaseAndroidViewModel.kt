/*
 * Provides a base ViewModel that runs network calls in viewModelScope and reports the outcome
 * through LiveData and toasts. enqueueData sets isLoading, runs the request, and hands results
 * with status 0 to onSuccess. It toasts other results, and on an exception it maps the type to a
 * message through handlerResponseError and convertStatusCode, then stores it in msg. launch is a
 * lighter variant that only toasts failures and passes HttpException messages to an optional
 * callback. Both rethrow CancellationException and call complete in finally, so it fires after
 * success, failure and cancellation alike.
 */
package com.veltaza.module_common.network

import android.net.ParseException
import android.util.Log
import android.view.Gravity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonIOException
import com.google.gson.JsonParseException
import com.veltaza.library.base.net.HttpResult
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import org.json.JSONException
import retrofit2.HttpException

abstract class BaseAndroidViewModel : ViewModel() {
    /**
     * True while an enqueueData call is running, so observers can show progress.
     */
    val isLoading: MutableLiveData<Boolean> = MutableLiveData()
    var msg: MutableLiveData<String> = MutableLiveData()
    var errorMessage: MutableLiveData<String> = MutableLiveData()
    var baseData: Any? = null

    //请求表网络
    fun <T> enqueueData(
        block: suspend CoroutineScope.() -> HttpResult<T>,
        onSuccess: suspend (value: HttpResult<T>) -> Unit,
        complete: (() -> Unit)? = null
    ): Job {
        // Main.immediate keeps the LiveData value writes on the main thread, which setValue
        // requires, and skips a re-dispatch when the caller is already there.
        return viewModelScope.launch(Dispatchers.Main.immediate) {
            try {
                isLoading.value = true

                val data = block()
                baseData = data
                // If the job was cancelled while block ran, this throws CancellationException, so
                // onSuccess is skipped and the catch rethrows it.
                ensureActive()
                // Status 0 is the only success value; any other status toasts the server message,
                // or a fixed fallback text when that message is empty.
                if (data.status == 0) {
                    onSuccess(data)
                } else {
                    if (data.message.isNotEmpty()) {
                        ToastUtils.make().setDurationIsLong(true).setGravity(Gravity.CENTER, 0, 0)
                            .show(data.message)
                    }else{
                        ToastUtils.make().setDurationIsLong(true).setGravity(Gravity.CENTER, 0, 0)
                            .show("网络异常")
                    }
                }
            } catch (e: Exception) {
                // Rethrown so that cancellation is not reported to the user as an error.
                if (e is CancellationException) throw e
                // When the message is null, the full stack trace goes to msg and no toast is
                // shown.
                if (e.message == null) {
                    Log.e("enqueueData", "e.stackTraceToString() " + e.stackTraceToString())
                    msg.value = e.stackTraceToString()
                } else {
                    Log.e("enqueueData exeception", "e.message " + e.message)
                    msg.value = handlerResponseError(e)
                    ToastUtils.make().setDurationIsLong(true).setGravity(Gravity.CENTER, 0, 0)
                        .show(msg.value)

                }
            } finally {
                // Reset before complete runs, so the callback already sees loading as false.
                isLoading.value = false
                complete?.let { it() }
            }
        }
    }

    private fun handlerResponseError(t: Throwable): String {
        var msg: String?
        LogUtils.wTag("Catch-Error", t.message)
        LogUtils.wTag("Catch-Error", t.printStackTrace())
        // Checked in order; any exception type not listed falls through to the generic connection
        // message.
        msg = if (t is UnknownHostException) {
            "网络不可用"
        } else if (t is SocketTimeoutException) {
            "请求网络超时"
        } else if (t is HttpException) {
            convertStatusCode(t)
        } else if (t is JsonParseException
            || t is ParseException
            || t is JSONException
            || t is JsonIOException
        ) {
            "数据解析异常"
        } else {
            "网络连接异常，请重新连接网络"
        }
        return msg
    }

    private fun convertStatusCode(httpException: HttpException): String {
        // Only these six codes get fixed texts; for example, a 502 falls to else and returns the
        // response's own status message.
        val msg: String = when (httpException.code()) {
            500 -> {
                "网络连接异常，请重新连接网络"
            }
            404 -> {
                "请求地址不存在"
            }
            403 -> {
                "请求被服务器拒绝"
            }
            307 -> {
                "请求被重定向到其他页面"
            }
            405 -> {
                "Method Not Allowed"
            }
            401 -> {
                "未授权"
            }
            else -> {
                httpException.message()
            }
        }
        return msg
    }

    private fun tokenInvalidation() {

    }

    fun launch(
        block: suspend () -> Unit,
        errorMsg: (suspend (message: String) -> Unit)? = null,
        complete: (suspend () -> Unit)? = null
    ): Job {
        return viewModelScope.launch {
            try {
                block()
            } catch (e: HttpException) {
                errorMsg?.invoke(e.message())
                ToastUtils.showShort(e.message)
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                ToastUtils.showShort(e.message)
            } finally {
                complete?.invoke()
            }
        }
    }
}
