/*
 * Requests an auth code through a lazily created AuthService and publishes the outcome as an Auth
 * value on authCodeLiveData, which the activity observes.
 */
package com.veltaza.torrelia.ui.authorization

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veltaza.library.gm.BaseGmViewModel
import javax.inject.Inject
import retrofit2.Retrofit

class AuthorizationViewModel @Inject constructor(val retrofit: Retrofit) : BaseGmViewModel() {
    private val authCodePrivate = MutableLiveData<Auth>()//用于UI层订阅的数据
    val authCodeLiveData: LiveData<Auth> get() = authCodePrivate

    private val authService: AuthService by lazy {
        retrofit.create(AuthService::class.java)
    }

    fun getAuthCode() {
        requestCall({
            authService.getAuthCode()
        }, {
            // The returned string becomes the code. onFail wraps the server message in Fail, and
            // onError logs the exception and posts Error, which carries neither.
            authCodePrivate.value = Auth.Success(it)
        }, onFail = { _, _, msg ->
            authCodePrivate.value = Auth.Fail(msg)
        }, onError = {
            it.printStackTrace()
            authCodePrivate.value = Auth.Error()
        })
    }
}
