/*
 * Passes album requests to the album service: creating an album, modifying one, and reading the
 * album rate configuration.
 */
package com.veltaza.module_live.viewmodel.repository

import com.veltaza.library.base.net.HttpResult
import com.veltaza.module_live.api.AlbumService
import com.veltaza.module_live.model.AlbumRateConfigBean
import com.veltaza.module_live.model.request.AddAlbumReq
import javax.inject.Inject
import retrofit2.Retrofit

class AddAlbumRepository @Inject constructor(val retrofit: Retrofit) {
    /**
     * Built from the injected Retrofit on first use and then reused by all three methods; none of
     * them catches errors, so failures reach the caller.
     */
    private val apiService: AlbumService by lazy {
        retrofit.create(AlbumService::class.java)
    }


    suspend fun createAlbum(req:AddAlbumReq): HttpResult<String> {
        return apiService.createAlbum(req)
    }

    suspend fun modifyAlbum(req:AddAlbumReq): HttpResult<String> {
        return apiService.modifyAlbum(req)
    }

    suspend fun getAlbumRateConfig(): HttpResult<AlbumRateConfigBean> {
        return apiService.getAlbumRateConfig()
    }
}
