/*
 * Retrofit API for the discovery list: one suspend GET that returns the opened pages as banner
 * items wrapped in BaseBean.
 */
package com.veltaza.module_common.network.service

import com.veltaza.module_common.base.bean.BaseBean
import com.veltaza.module_common.ui.mvp.modle.BannerItem

import retrofit2.http.GET

interface FindService {

    /**
     * 发现列表
     *  /mall/open-api/basDiscoveryPage/getOpenedStatusAllPage
     */
    @GET("/mall/open-api/basDiscoveryPage/getOpenedStatusAllPage")
    suspend fun getOpenedStatusAllPage(): BaseBean<List<BannerItem>>
}
