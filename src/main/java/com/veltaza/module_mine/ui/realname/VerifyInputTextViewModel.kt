/*
 * Runs the network steps of real-name verification: it fetches an access token, fetches a
 * pre-certify id for a name and card number, submits the face verification, and reports a failure.
 * Each successful call posts its result into a LiveData for the screen to observe. Errors from the
 * first three calls are shown as a toast and also pushed to dismissLoadingErrorLiveData.
 * lifecycleOwner must be set before any request, because each call hands its lifecycle to
 * HttpHelper; if it is unset, the access throws UninitializedPropertyAccessException.
 */
package com.veltaza.module_mine.ui.realname

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils
import com.veltaza.library.common.Session
import com.veltaza.library.net.Constants
import com.veltaza.library.net.HttpHelper
import com.veltaza.library.net.callback.CallbackAdapter

open class VerifyInputTextViewModel : ViewModel() {

    private val accessToken = MutableLiveData<String>()

    /**
     * Each getter returns the same MutableLiveData object, so observers can also write to it.
     */
    val accessTokenLiveData: MutableLiveData<String>
        get() = accessToken

    private val certifyId = MutableLiveData<String>()

    val certifyIdLiveData: MutableLiveData<String>
        get() = certifyId

    private val verifyResultEntity = MutableLiveData<VerifyResultEntity>()

    val verifyResultEntityLiveData: MutableLiveData<VerifyResultEntity>
        get() = verifyResultEntity

    private val dismissLoadingError = MutableLiveData<String>()

    val dismissLoadingErrorLiveData: MutableLiveData<String>
        get() = dismissLoadingError

    /**
     * Its Lifecycle is passed to every HttpHelper call. Assign it before calling any request
     * method, or the access throws.
     */
    lateinit var lifecycleOwner: LifecycleOwner

    /**
     * Posts an empty JSON body to the access token endpoint. On success, the returned string
     * becomes the value of accessTokenLiveData.
     */
    fun getAccessToken() {
        val params = HashMap<Any, Any>()
        val url = Constants.HTTP_BASE_URL + "member/app/baidu/accessToken"
        val params2 = HashMap<String, Any>()
        HttpHelper.postJson(
            url,
            params2,
            lifecycleOwner.lifecycle,
            object : CallbackAdapter<String>() {
                override fun onSuccess(data: String) {
                    accessToken.value = data
                }

                override fun onError(code: String, status: Int, message: String) {
                    dismissLoadingError.value = message
                    ToastUtils.showShort(message)
                }

                override fun complete(code: String, msg: String, data: String?) {
                    super.complete(code, msg, data)
                }
            })
    }

    /**
     * Sends name and cardNo as GET parameters. The returned pre-certify id string is posted to
     * certifyIdLiveData.
     */
    fun getCertifyId(name: String, cardNo: String) {
        val url = Constants.HTTP_BASE_URL + "member/app/certification/getPreCertifyId"
        val params = HashMap<String, Any>()
        params["name"] = name
        params["cardNo"] = cardNo
        HttpHelper.get(
            url,
            params,
            lifecycleOwner.lifecycle,
            object : CallbackAdapter<String>() {
                override fun onSuccess(data: String) {
                    certifyId.value = data
                }

                override fun onError(code: String, status: Int, message: String) {
                    dismissLoadingError.value = message
                    ToastUtils.showShort(message)
                }

                override fun complete(code: String, msg: String, data: String?) {
                    super.complete(code, msg, data)
                }
            })
    }

    /**
     * Submits the face verification as JSON. The VerifyResultEntity returned by the server is
     * posted to verifyResultEntityLiveData.
     */
    fun getVerifyResult(
        name: String,
        cardNo: String,
        preCertifyId: String,
        cardType: Int,
        verifyData: String?
    ) {
        val url = Constants.HTTP_BASE_URL + "member/app/certification/faceRealNameVerify"
        val params = HashMap<String, Any>()
        params["name"] = name
        params["cardType"] = cardType
        params["cardNo"] = cardNo
        params["preCertifyId"] = preCertifyId
        // Callers must pass a non-null verifyData. A null value throws NullPointerException here,
        // before any request is sent.
        params["verifyData"] = verifyData!!
        HttpHelper.postJson(
            url,
            params,
            lifecycleOwner.lifecycle,
            object : CallbackAdapter<VerifyResultEntity>() {
                override fun onSuccess(resultEntity: VerifyResultEntity) {
                    verifyResultEntity.value = resultEntity
                }

                override fun onError(code: String, status: Int, message: String) {
                    dismissLoadingError.value = message
                    ToastUtils.showShort(message)
                }

                override fun complete(code: String, msg: String, data: VerifyResultEntity?) {
                    super.complete(code, msg, data)
                }
            })
    }

    /**
     * Reports a failed verification. Success does nothing, and errors are only shown as a toast;
     * they are not sent to dismissLoadingErrorLiveData.
     */
    fun notification() {
        val url = Constants.HTTP_BASE_URL + "member/app/member/realFail"
        val params = HashMap<String, Any>()
        // The current session token is sent as a request parameter named Authorization. A missing
        // accessToken throws NullPointerException before the request is made.
        params["Authorization"] = Session.loginResult.accessToken?.accessToken!!
        HttpHelper.post(
            url,
            params,
            lifecycleOwner.lifecycle,
            object : CallbackAdapter<Any?>() {
                override fun onSuccess(data: Any?) {
                }

                override fun onError(code: String, status: Int, message: String) {
                    ToastUtils.showShort(message)
                }

                override fun complete(code: String, msg: String, data: Any?) {
                    super.complete(code, msg, data)
                }
            })
    }
}
