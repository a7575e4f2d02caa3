/*
 * Keeps the operator center list for a screen: queryCenterListNew posts the given JSON body and
 * publishes each callback's outcome as a CenterListResult through the read-only centerResult
 * StateFlow. The loading and lastFailed flags drop repeat calls while a request is in flight or
 * after a response that did not fail.
 */
package com.veltaza.module_mine.ui.mcn.fragment

import androidx.lifecycle.ViewModel
import com.veltaza.library.net.HttpHelper
import com.veltaza.library.net.HttpStatus
import com.veltaza.library.net.callback.HttpCallBack
import com.veltaza.module_common.ui.mvp.modle.OperatorCenterBean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class OperatorCenterActViewModel : ViewModel() {

    private val _centerResult: MutableStateFlow<CenterListResult?> = MutableStateFlow(null)
    val centerResult = _centerResult as StateFlow<CenterListResult?>

    private var loading = false
    /**
     * Set only by error and cleared when a new request starts, so a later call may retry after a
     * failure.
     */
    private var lastFailed = false
    fun queryCenterListNew(json: String) {
        // Only request when nothing has been loaded yet or the last attempt failed
        val current = centerResult.value
        // After an error, current is non-null but lastFailed is true, so the request goes out
        // again.
        if (loading || (current != null && !lastFailed)) return
        loading = true
        lastFailed = false
        HttpHelper.postJson(
            "member/app/subsidiary/querySubsidiaryList",
            json,
            null,
            object : HttpCallBack<OperatorCenterBean?>(){
                override fun success(code: String, msg: String, o: OperatorCenterBean?) {
                    _centerResult.value = CenterListResult(HttpStatus.SUCCESS, code, msg, o)
                }

                override fun error(code: String, msg: String) {
                    lastFailed = true
                    _centerResult.value = CenterListResult(HttpStatus.ERROR, code, msg, null)
                }

                override fun complete(
                    code: String?,
                    msg: String?,
                    operatorCenterBean: OperatorCenterBean?
                ) {
                    // Overwrites any earlier success or error result with COMPLETE status, and
                    // only this callback clears loading.
                    _centerResult.value =
                        CenterListResult(HttpStatus.COMPLETE, code, msg, operatorCenterBean)
                    loading = false
                }
            })
    }

    data class CenterListResult(
        val status: HttpStatus?,
        val code: String?,
        val message: String?,
        val centerBean: OperatorCenterBean?
    )
}
