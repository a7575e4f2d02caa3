/*
 * Sends three group-call actions (accept an invite, quit, refuse an invite) through a Retrofit
 * service and publishes each outcome on its own LiveData. Each request goes through the inherited
 * requestCall with success, fail and error callbacks. Accept stores the returned group chat info.
 * Quit and refuse post true on success and sometimes post false after a 300 ms delay.
 */
package com.hyphenate.easecallkit.net

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.hyphenate.easecallkit.net.model.GroupChatInfoBean
import com.hyphenate.easecallkit.net.service.CallApiService
import com.veltaza.library.gm.BaseGmViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.Retrofit

class EaseCallViewModel @Inject constructor(val retrofit: Retrofit) : BaseGmViewModel() {

    /**
     * Built from the injected Retrofit on first use, so creating the view model does not create
     * the service.
     */
    private val callApiService by lazy {
        retrofit.create(CallApiService::class.java)
    }

    private val groupChatInfoLiveDataPrivate = MutableLiveData<GroupChatInfoBean?>()

    private val groupChatQuitLiveDataPrivate = MutableLiveData<Any?>()

    private val groupChatRefuseLiveDataPrivate = MutableLiveData<Any?>()

    /**
     * The getter hands out the same MutableLiveData as the private field, so observers can also
     * write to it.
     */
    val groupChatInfoLiveData: MutableLiveData<GroupChatInfoBean?>
        get() = groupChatInfoLiveDataPrivate


    val groupChatQuitLiveData: MutableLiveData<Any?>
        get() = groupChatQuitLiveDataPrivate

    val groupChatRefuseLiveData: MutableLiveData<Any?>
        get() = groupChatRefuseLiveDataPrivate

    /**
     * Only success sets a value, and that value may be null. Failure and error just show a toast,
     * so observers receive nothing.
     */
    fun postGroupChatAcceptInvite(groupChatId: String, logId: String) {
        requestCall(
            { callApiService.postGroupChatAcceptInvite(groupChatId, logId) },
            { groupChatInfoLiveDataPrivate.value = it },
            onFail = { code, status, msg ->
                LogUtils.e(msg)
                ToastUtils.showShort(msg)
            }, onError = {
                ToastUtils.showShort("网络异常，请开启网络再重试")
            })
    }

    /**
     * False is posted only for a 401 failure or a network error. Other failure codes only show a
     * toast.
     */
    fun postGroupChatQuit(groupChatId: String) {
        requestCall(
            { callApiService.postGroupChatQuit(groupChatId) },
            onSuccess = {
                groupChatQuitLiveDataPrivate.value = true
            },
            onFail = { code, status, msg ->
                LogUtils.e(msg)
                if (code == 401) {
                    ToastUtils.showShort("您的登录信息已过期或者发生系统未知错误，请重新登录")
                    // Launched in viewModelScope, so if the view model is cleared within the 300
                    // ms, false is never posted.
                    viewModelScope.launch {
                        delay(300)
                        groupChatQuitLiveDataPrivate.value = false
                    }
                } else ToastUtils.showShort(msg)

            }, onError = {
                LogUtils.e(it.message)
                ToastUtils.showShort("网络异常，请稍后再试")
                viewModelScope.launch {
                    delay(300)
                    groupChatQuitLiveDataPrivate.value = false
                }
            })
    }

    /**
     * Unlike quit, a failure response posts nothing. Only a network error posts false.
     */
    fun postGroupChatRefuseInvite(groupChatId: String) {
        requestCall(
            { callApiService.postGroupChatRefuseInvite(groupChatId) },
            onSuccess = {
                groupChatRefuseLiveDataPrivate.value = true
            },
            onFail = { code, status, msg ->
                LogUtils.e(msg)
                ToastUtils.showShort(msg)
            }, onError = {
                LogUtils.e(it.message)
                ToastUtils.showShort("网络异常，请稍后再试")
                viewModelScope.launch {
                    delay(300)
                    groupChatRefuseLiveDataPrivate.value = false
                }
            })
    }

}
