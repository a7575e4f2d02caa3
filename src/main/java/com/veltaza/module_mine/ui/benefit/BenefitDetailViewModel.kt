/*
 * Holds two UI flags, whether the list is empty and whether more is loading, and initData resets
 * both to false.
 */
package com.veltaza.module_mine.ui.benefit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class BenefitDetailViewModel: ViewModel() {

    val noData = MutableLiveData<Boolean>()
    val isLoadMore = MutableLiveData<Boolean>()

    fun initData(){
        noData.value = false
        isLoadMore.value = false
    }

}
