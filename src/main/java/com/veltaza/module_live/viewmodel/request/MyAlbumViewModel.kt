/*
 * Fetches the logged-in member's album list one page at a time and publishes each page to
 * listLiveData. refreshList and onLoadMore set the shared page counter, then call getAlbumList,
 * which reuses one request object.
 */
package com.veltaza.module_live.viewmodel.request

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.veltaza.library.common.Session
import com.veltaza.module_common.network.BaseAndroidViewModel
import com.veltaza.module_common.network.BaseListReq
import com.veltaza.module_live.model.response.MyAlbumBean
import com.veltaza.module_live.viewmodel.repository.MyAlbumRepository
import javax.inject.Inject

class MyAlbumViewModel @Inject constructor(val myAlbumRepository: MyAlbumRepository) : BaseAndroidViewModel() {

    var lifecycleOwner: LifecycleOwner? = null
    var page = 1
    val baseListReq = BaseListReq()
    val listLiveData = MutableLiveData<List<MyAlbumBean>>()

    fun refreshList() {
        page = 1
        getAlbumList()
    }

    fun onLoadMore() {
        // The page number goes up before the request and is not reset here, so a failed load still
        // moves to the next page.
        page++
        getAlbumList()
    }

    fun getAlbumList() {
        baseListReq.memberId = Session.getLoginResult().memberId
        baseListReq.pageNum = page
        enqueueData(
            block = { myAlbumRepository.getAlbumList(baseListReq) },
            onSuccess = {
                listLiveData.value = it.data?.rows!!
            }
        )
    }

}
