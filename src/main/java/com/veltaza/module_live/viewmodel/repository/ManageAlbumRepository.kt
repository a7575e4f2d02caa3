/*
 * Forwards the paged request for the bound album video list to the album service, returning the
 * response unchanged.
 */
package com.veltaza.module_live.viewmodel.repository

import com.veltaza.library.base.net.HttpResult
import com.veltaza.module_common.network.BaseListReq
import com.veltaza.module_common.network.BaseListResponse
import com.veltaza.module_common.ui.mvp.modle.VideoListBean
import com.veltaza.module_live.api.AlbumService
import javax.inject.Inject
import retrofit2.Retrofit

class ManageAlbumRepository @Inject constructor(val retrofit: Retrofit) {
    /**
     * Built lazily from the injected Retrofit, so the service is created at the first request and
     * not at injection time.
     */
    private val apiService: AlbumService by lazy {
        retrofit.create(AlbumService::class.java)
    }

    suspend fun getBindAlbumVodList(req: BaseListReq): HttpResult<BaseListResponse<List<VideoListBean.ListBean>>> {
        return apiService.getBindAlbumVodList(req)
    }


}
