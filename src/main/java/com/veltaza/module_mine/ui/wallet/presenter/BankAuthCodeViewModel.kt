/*
 * Submits a payment id and a verification code to the bank authentication endpoint and reports the
 * outcome through two LiveData fields. On success, dataSuccess gets a fixed payment-success
 * message; on failure, dataFail gets the error's message.
 */
package com.veltaza.module_mine.ui.wallet.presenter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.veltaza.library.gm.ResponseTransformer
import com.veltaza.library.net.ApiServiceFactory
import com.veltaza.library.net.Constants
import com.veltaza.module_common.utils.HttpRequestBodyUtils
import com.veltaza.module_mine.api.MineService

class BankAuthCodeViewModel : ViewModel(){
    val apiService = ApiServiceFactory.createAPIService(Constants.HTTP_BASE_URL, MineService::class.java)
    val dataSuccess = MutableLiveData<Any>()
    val dataFail = MutableLiveData<String>()

    fun queryBankAuth(mchOrderNo: String, verifyCode: String){
        val hashMap = HashMap<String, Any>()
        hashMap["payId"] = mchOrderNo
        hashMap["verifyCode"] = verifyCode
        // The map keys are the request field names, so mchOrderNo is sent under payId.
        val requestBody = HttpRequestBodyUtils.convertToJson(hashMap)
        apiService.queryBankAuth(requestBody)
            .compose(ResponseTransformer.flowableHandleResultNoEntity())
            .subscribe({
                dataSuccess.value = "支付成功"
            }, {
                dataFail.value = it.message
            })
    }
}
