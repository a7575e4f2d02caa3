/*
 * Holds the initial state of the cash record screen. initData clears the empty and load-more flags
 * and sets the title from the string resources.
 */
package com.veltaza.module_mine.ui.wallet.presenter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.veltaza.library.common.AppResHelper
import com.veltaza.module_mine.R

class CashDetailViewModel:ViewModel() {

    val noData = MutableLiveData<Boolean>()
    val title = MutableLiveData<String>()
    val isLoadMore = MutableLiveData<Boolean>()

    fun initData(){
        noData.value = false
        isLoadMore.value = false
        title.value = AppResHelper.getStr(R.string.mine_cash_record)
    }
}
