/*
 * Loads the videos bound to an album page by page and binds a single video to an album, reporting
 * results through LiveData. refreshList and onLoadMore set page, then getAlbumList writes albumId
 * and page into the shared baseListReq before calling ManageAlbumRepository. On success, total
 * receives the server's count and listLiveData receives that page's rows. bindAlbumVod sets
 * dataSuccess to true once AddVideoAlbumRepository succeeds.
 */
package com.veltaza.module_live.viewmodel.request

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.veltaza.module_common.network.BaseAndroidViewModel
import com.veltaza.module_common.network.BaseListReq
import com.veltaza.module_common.ui.mvp.modle.VideoListBean
import com.veltaza.module_live.model.request.BindAlbumReq
import com.veltaza.module_live.viewmodel.repository.AddVideoAlbumRepository
import com.veltaza.module_live.viewmodel.repository.ManageAlbumRepository
import javax.inject.Inject

class ManageAlbumViewModel @Inject constructor(
    val manageAlbumRepository: ManageAlbumRepository,
    val addVideoAlbumRepository: AddVideoAlbumRepository
) : BaseAndroidViewModel() {

    var lifecycleOwner: LifecycleOwner? = null
    var page = 1
    // 默认参数
    val baseListReq = BaseListReq()
    val total = MutableLiveData(0)
    val dataSuccess = MutableLiveData<Boolean>()
    val listLiveData = MutableLiveData<MutableList<VideoListBean.ListBean>>()
    /**
     * Read when each list request is built, so assign the target album before calling refreshList,
     * otherwise "1" is used.
     */
    var albumId = "1"

    fun refreshList() {
        page = 1
        getAlbumList()
    }

    fun onLoadMore() {
        page++
        getAlbumList()
    }

    private fun getAlbumList() {
        // The same request object is reused and changed on every call instead of building a new
        // one.
        baseListReq.id = albumId
        baseListReq.pageNum = page
        enqueueData(block = {
            manageAlbumRepository.getBindAlbumVodList(baseListReq)
        }, onSuccess = {
            val rows = it.data?.rows
            total.value = it.data!!.total
            listLiveData.value = rows!!.toMutableList()
        })
    }

    fun bindAlbumVod(albumId: String, vid: String) {
        val req = BindAlbumReq()
        req.id = albumId
        // Always sent with linkType "0" and exactly one video id in vodIds.
        req.linkType = "0"
        req.vodIds.add(vid)
        enqueueData(block = {
            addVideoAlbumRepository.bindAlbumVod(req)
        }, onSuccess = {
            dataSuccess.value = true
        })
    }
}
