/*
 * Loads the paged album list by passing the request on to the album service.
 */
package com.veltaza.module_live.viewmodel.repository

import com.veltaza.library.base.net.HttpResult
import com.veltaza.module_common.network.BaseListReq
import com.veltaza.module_common.network.BaseListResponse
import com.veltaza.module_live.api.AlbumService
import com.veltaza.module_live.model.response.MyAlbumBean
import javax.inject.Inject
import retrofit2.Retrofit

class MyAlbumRepository @Inject constructor(val retrofit: Retrofit) {
    /**
     * Created from the injected Retrofit on first use and kept for later calls.
     */
    private val apiService: AlbumService by lazy {
        retrofit.create(AlbumService::class.java)
    }


    /**
     * Errors from the service call are not caught, so they reach the caller.
     */
    suspend fun getAlbumList(req:BaseListReq): HttpResult<BaseListResponse<List<MyAlbumBean>>> {
        return apiService.getAlbumList(req)
    }
}
