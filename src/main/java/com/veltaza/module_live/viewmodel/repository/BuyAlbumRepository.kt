/*
 * Fetches the paged list of bound album videos by handing the request straight to the album
 * service.
 */
package com.veltaza.module_live.viewmodel.repository

import com.veltaza.library.base.net.HttpResult
import com.veltaza.module_common.network.BaseListReq
import com.veltaza.module_common.network.BaseListResponse
import com.veltaza.module_common.ui.mvp.modle.VideoListBean
import com.veltaza.module_live.api.AlbumService
import javax.inject.Inject
import retrofit2.Retrofit

class BuyAlbumRepository @Inject constructor(val retrofit: Retrofit) {
    /**
     * Created from the injected Retrofit only when first needed.
     */
    private val apiService: AlbumService by lazy {
        retrofit.create(AlbumService::class.java)
    }


    /**
     * There is no error handling here, so exceptions from the call reach the caller.
     */
    suspend fun getBindAlbumVodList(req: BaseListReq): HttpResult<BaseListResponse<List<VideoListBean.ListBean>>> {
        return apiService.getBindAlbumVodList(req)
    }
}
