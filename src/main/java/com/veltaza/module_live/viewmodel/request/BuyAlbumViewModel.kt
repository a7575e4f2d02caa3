/*
 * Loads the member's paid albums one page at a time and publishes each fetched page through
 * LiveData. refreshList resets page to 1 and onLoadMore increments it. Both then call
 * getAlbumList, which requests ten items for the current page.
 */
package com.veltaza.module_live.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.kuaishou.magicengine.common.utils.ApplicationContextUtils
import com.veltaza.library.gm.ExampleContentProviderEntryPoint
import com.veltaza.module_common.network.BaseAndroidViewModel
import com.veltaza.module_common.network.BaseListReq
import com.veltaza.module_live.api.AlbumService
import com.veltaza.module_live.model.response.AlbumDetailsBean
import dagger.hilt.android.EntryPointAccessors

class BuyAlbumViewModel : BaseAndroidViewModel() {

    /**
     * Built lazily on first use from the Hilt entry point reached through the application context.
     */
    private val apiService: AlbumService by lazy {
        EntryPointAccessors.fromApplication(
            ApplicationContextUtils.getApp().applicationContext,
            ExampleContentProviderEntryPoint::class.java
        ).analyticsService().create(AlbumService::class.java)
    }

    var page = 1
    // 默认参数
    val baseListReq = BaseListReq()
    val listLiveData = MutableLiveData<MutableList<AlbumDetailsBean>>()

    fun refreshList() {
        page = 1
        getAlbumList()
    }

    fun onLoadMore() {
        page++
        getAlbumList()
    }

    fun getAlbumList() {
        // On success the value is replaced with just this page, so observers see only the latest
        // page and not the pages before it.
        enqueueData(block = {
            apiService.getMemberPaidAlbumList("10", "$page")
        }, onSuccess = {
            listLiveData.value = it.data?.data!!
        })
    }
}
