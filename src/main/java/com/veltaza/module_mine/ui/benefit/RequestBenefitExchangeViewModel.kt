/*
 * Sends a privilege card number and password to the exchange endpoint and reports the outcome
 * through two LiveData fields that the screen observes. Each call adds a disposer to
 * pendingCancels, and onCleared runs them all so that no callback writes to LiveData after the
 * ViewModel is gone.
 */
package com.veltaza.module_mine.ui.benefit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.veltaza.library.gm.ResponseTransformer
import com.veltaza.library.net.ApiServiceFactory
import com.veltaza.library.net.Constants
import com.veltaza.module_common.utils.HttpRequestBodyUtils
import com.veltaza.module_mine.api.MineService

class RequestBenefitExchangeViewModel : ViewModel() {
    val apiService: MineService
    val dataSuccess = MutableLiveData<String>()
    val dataFail = MutableLiveData<String>()
    /**
     * Gains one entry per exchangeCard call and is emptied only in onCleared.
     */
    private val pendingCancels = mutableListOf<() -> Unit>()

    init {
        apiService = ApiServiceFactory.createAPIService(
            Constants.HTTP_BASE_URL,
            MineService::class.java
        )
    }

    fun exchangeCard(isExchange: Boolean, cardNum: String, pwd: String) {
        val requestParams = HashMap<String, Any>().apply {
            put("isExchange", isExchange)
            put("privilegeCardNumber", cardNum)
            put("privilegeCardPassword", pwd)
        }
        val body = HttpRequestBodyUtils.convertToJson(requestParams)
        val exchange = apiService.exchangeCard(body)
            .compose(ResponseTransformer.flowableHandleResult())
            .subscribe({
                // When isExchange is true, the server's text is replaced by a fixed success
                // message; otherwise the string from the server is passed on unchanged.
                if (isExchange) {
                    dataSuccess.value = "兑换成功"
                } else {
                    dataSuccess.value = it
                }

            }, {
                dataFail.value = it.message

            })
        pendingCancels.add { exchange.dispose() }

    }

    override fun onCleared() {
        pendingCancels.forEach { it() }
        pendingCancels.clear()
        super.onCleared()
    }
}
