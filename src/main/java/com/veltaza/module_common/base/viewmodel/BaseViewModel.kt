/*
 * Runs a suspend call in viewModelScope and routes its BaseBean result to caller callbacks by code
 * and status, with optional toasts, and also forwards state and events to an optional Reducer. In
 * request, a one-value flow emits the call's result, onEach picks the branch and then calls
 * finally, and catch turns an exception into onFail with code -1. setReducer must be called first;
 * until then state is null and sendEvent does nothing.
 */
package com.veltaza.module_common.base.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.veltaza.module_common.base.Reducer
import com.veltaza.module_common.base.UIEvent
import com.veltaza.module_common.base.UIState
import com.veltaza.module_common.base.bean.BaseBean

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

abstract class BaseViewModel<S : UIState, E : UIEvent> : ViewModel() {
    private var _reducer: Reducer<S, E>? = null
    val state: StateFlow<S>?
        get() = _reducer?.state

    fun <T> request(
        request: suspend () -> BaseBean<T>,
        onSuccess: (T) -> Unit = {},
        onSuccessAny: () -> Unit = {},
        onFail: (code: Int, status: Int, message: String) -> Unit = { _, _, _ -> },
        `finally`: () -> Unit = {},
        showToast: Boolean = true
    ) {
        // The call runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            flow {
                // An exception from request() or from any callback in onEach ends up in catch
                // below, which also calls finally.
                emit(request())
            }.onEach {
                when (it.code) {
                    200 -> {
                        // Code 200 is success only when status is 0; for example code 200, status
                        // 3 toasts the message (if showToast) and goes to onFail.
                        if (it.status != 0) {//状态错误
                            if (showToast) ToastUtils.showShort(it.message)
                            onFail(it.code, it.status, it.message)
                        } else if (it.data != null) {//状态正确但不为null
                            // Data that is present goes to onSuccess; onSuccessAny runs only when
                            // data is null.
                            onSuccess(it.data!!)
                        } else {//状态正确但为null
                            onSuccessAny()
                        }
                    }
                    // This branch always toasts, ignores showToast and calls neither onFail nor
                    // onSuccess.
                    401 -> {//Token失效或未登陆
                        ToastUtils.showShort("TOKEN失效")
                    }
                    else -> {//其它错误
                        onFail(it.code, it.status, it.message)
                        LogUtils.d("${it.message}(${it.code})")
                        if (showToast) {
                            ToastUtils.showShort("${it.message}(${it.code})")
                        }
                    }
                }
                `finally`()
            }.catch {
                // An exception with a null message falls back to its string form.
                (it.message ?: it.toString()).let {
                    onFail(-1, 0, it)
                    LogUtils.e("request exception", it)
                    if (showToast) {
                        ToastUtils.showShort("request exception $it")
                    }
                }
                `finally`()
            }.collect()
        }
    }

    /**
     * 设置 reducer
     */
    fun setReducer(reducer: Reducer<S, E>) {
        _reducer = reducer
    }

    /**
     * 发送事件
     */
    fun sendEvent(event: E) {
        _reducer?.sendEvent(event)
    }
}
