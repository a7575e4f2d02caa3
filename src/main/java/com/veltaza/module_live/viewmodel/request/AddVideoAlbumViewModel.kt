/*
 * Loads pages of videos not yet bound to an album for the logged-in member, and binds the user's
 * selected videos to an album. refreshList and onLoadMore set the page counter, then call
 * getAlbumList, which fills one shared request object and posts each page's rows to listLiveData.
 */
package com.veltaza.module_live.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.veltaza.library.base.net.HttpResult
import com.veltaza.library.common.Session
import com.veltaza.module_common.network.BaseAndroidViewModel
import com.veltaza.module_common.network.BaseListReq
import com.veltaza.module_common.network.BaseListResponse
import com.veltaza.module_common.ui.mvp.modle.VideoListBean
import com.veltaza.module_live.model.request.BindAlbumReq
import com.veltaza.module_live.viewmodel.repository.AddVideoAlbumRepository
import javax.inject.Inject

class AddVideoAlbumViewModel @Inject constructor(
    private val addVideoAlbumRepository: AddVideoAlbumRepository
) :
    BaseAndroidViewModel() {

    val dataSuccess = MutableLiveData<Boolean>()

    /**
     * Starts at 1; refreshList resets it, and onLoadMore increments before fetching, so two
     * onLoadMore calls after a refresh request page 3.
     */
    var page: Int = 1

    val baseListReq = BaseListReq()

    val listLiveData = MutableLiveData<List<VideoListBean.ListBean>>();

    fun refreshList() {
        page = 1
        getAlbumList()
    }

    fun onLoadMore() {
        page += 1
        getAlbumList()
    }

    fun getAlbumList() {
        baseListReq.memberId = Session.loginResult.memberId
        baseListReq.pageNum = page
        // Each result replaces listLiveData's value with that page's rows instead of appending
        // them.
        enqueueData({ addVideoAlbumRepository.getUnBindAlbumVodList(baseListReq) }, { result ->
            listLiveData.value = result.data?.rows!!
        })
    }

    fun bindAlbumVod(albumId: String, data: List<VideoListBean.ListBean>) {
        val bindAlbumReq = BindAlbumReq()
        bindAlbumReq.id = albumId
        bindAlbumReq.linkType = "1"
        for (bean in data) {
            // Only beans whose select is true contribute, and a null vodId is skipped.
            if (bean.select!!) {
                with(bindAlbumReq.vodIds)
                {
                    bean.vodId?.let { add(it) }
                }
            }
        }
        // dataSuccess is set only from this callback, and only ever to true.
        enqueueData({ addVideoAlbumRepository.bindAlbumVod(bindAlbumReq) }, { result ->
            dataSuccess.value = true
        })
    }
}
