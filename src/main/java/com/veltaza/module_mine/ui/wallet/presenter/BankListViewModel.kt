/*
 * Fetches the user's bank card list and exposes it through dataSuccess, or exposes the error
 * message through dataFail.
 */
package com.veltaza.module_mine.ui.wallet.presenter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.veltaza.library.gm.ResponseTransformer
import com.veltaza.library.net.ApiServiceFactory
import com.veltaza.library.net.Constants
import com.veltaza.module_common.ui.mvp.modle.CardInfoEntity
import com.veltaza.module_mine.api.MineService

class BankListViewModel : ViewModel(){
    val apiService = ApiServiceFactory.createAPIService(Constants.HTTP_BASE_URL, MineService::class.java)
    val dataSuccess = MutableLiveData<List<CardInfoEntity>>()
    val dataFail = MutableLiveData<String>()

    fun getBankCardList(){
        // Both arguments are passed as the fixed string "1", and the transformer unwraps the
        // response into the card list.
        apiService.queryWallbcCard("1","1")
            .compose(ResponseTransformer.flowableHandleResult())
            .subscribe({
                dataSuccess.value = it
            }, {
                dataFail.value = it.message
            })
    }
}
