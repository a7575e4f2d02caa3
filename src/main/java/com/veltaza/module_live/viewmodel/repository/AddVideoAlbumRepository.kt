/*
 * Forwards two album service calls: a paged request for the list of unbound album videos, and a
 * bind request built from BindAlbumReq.
 */
package com.veltaza.module_live.viewmodel.repository

import com.veltaza.library.base.net.HttpResult
import com.veltaza.module_common.network.BaseListReq
import com.veltaza.module_common.network.BaseListResponse
import com.veltaza.module_common.ui.mvp.modle.VideoListBean
import com.veltaza.module_live.api.AlbumService
import com.veltaza.module_live.model.request.BindAlbumReq
import javax.inject.Inject
import retrofit2.Retrofit

class AddVideoAlbumRepository @Inject constructor(val retrofit: Retrofit) {
    /**
     * Created lazily from the injected Retrofit on the first call and reused afterwards;
     * exceptions from either call are not caught here.
     */
    private val apiService: AlbumService by lazy {
        retrofit.create(AlbumService::class.java)
    }


    suspend fun getUnBindAlbumVodList(req: BaseListReq): HttpResult<BaseListResponse<List<VideoListBean.ListBean>>> {
        return apiService.getUnBindAlbumVodList(req)
    }

    suspend fun bindAlbumVod(req:BindAlbumReq): HttpResult<BaseListResponse<String>> {
        return apiService.bindAlbumVod(req)
    }
}
